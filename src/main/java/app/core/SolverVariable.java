/*
 * Tracks a solver variable and the rows that reference it. addVariable registers a row at most
 * once and grows the backing array by doubling. removeVariable drops one row while keeping the
 * order of the rest. removeFromAll asks each registered row to update itself from a given row,
 * then forgets them all. reset returns the scalar fields to their unset values so the object can
 * be reused.
 */
package app.core;

import java.util.Arrays;

public final class SolverVariable {
    static int nextId = 1;
    public int id = -1;
    int index = -1;
    private String name;
    public int flags = 0;
    public float value;
    float[] constants = new float[7];
    ArrayRow[] variables = new ArrayRow[8];
    int size = 0;
    public int priority = 0;
    VariableType type;

    public enum VariableType {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    public SolverVariable(VariableType variableType) {
        this.type = variableType;
    }

    /**
     * Duplicates are detected by identity. With the initial capacity of 8, the ninth distinct row
     * doubles the array to 16.
     */
    public final void addVariable(ArrayRow arrayRow) {
        int i = 0;
        while (true) {
            int count = this.size;
            if (i >= count) {
                ArrayRow[] rows = this.variables;
                if (count >= rows.length) {
                    this.variables = Arrays.copyOf(rows, rows.length * 2);
                }
                ArrayRow[] grownRows = this.variables;
                int last = this.size;
                grownRows[last] = arrayRow;
                this.size = last + 1;
                return;
            } else if (this.variables[i] != arrayRow) {
                i++;
            } else {
                return;
            }
        }
    }

    public final void reset() {
        this.name = null;
        this.type = VariableType.UNKNOWN;
        this.flags = 0;
        this.id = -1;
        this.index = -1;
        this.value = 0.0f;
        this.size = 0;
        this.priority = 0;
    }

    public final void removeVariable(ArrayRow arrayRow) {
        int count = this.size;
        int i = 0;
        while (i < count) {
            if (this.variables[i] == arrayRow) {
                int shift = 0;
                // Later entries shift left one place to close the gap; the slot just past the new
                // size keeps its old value.
                while (shift < (count - i) - 1) {
                    ArrayRow[] rows = this.variables;
                    int target = i + shift;
                    rows[target] = rows[target + 1];
                    shift++;
                }
                this.size--;
                return;
            }
            i++;
        }
    }

    public final void removeFromAll(ArrayRow arrayRow) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            ArrayRow[] rows = this.variables;
            // Each row's variables object updates that row using the given row. Afterwards the
            // list is emptied without touching the array.
            rows[i].variables.updateFromRow(rows[i], arrayRow);
        }
        this.size = 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        return sb.toString();
    }
}
