package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of the copied layout solver: variable = constantValue + sum of (coefficient x variable)
 * over the row's terms. Rows are pooled in a PagePool.
 */
public class ArrayRow {
    /** the pool this row comes from */
    final PagePool cache;
    /** the variable this row defines (null while the row is a plain equation) */
    public SolverVariable variable;
    public float constantValue;
    /** the row's terms */
    public final Variables variables;

    public ArrayRow(PagePool cache) {
        this.cache = cache;
        this.variables = new Variables(this);
    }

    /**
     * Adds an error variable to the row, weighted by its strength (the variable's flags: 1 low,
     * 2 medium, 3 high, 4 highest, 5 equality), so stronger errors cost more to the solver.
     */
    public void addError(SolverVariable error) {
        float weight = 1.0f;
        switch (error.flags) {
            case 2:
                weight = 1.0E3f;
                break;
            case 3:
                weight = 1.0E6f;
                break;
            case 4:
                weight = 1.0E9f;
                break;
            case 5:
                weight = 1.0E12f;
                break;
            default:
                break;
        }
        this.variables.put(error, weight);
    }

    /** Relaxes the row by a pair of errors of the given strength, one each way. */
    public ArrayRow addError(LinearSystem system, int strength) {
        this.variables.put(system.createErrorVariable(strength, "ep"), 1.0f);
        this.variables.put(system.createErrorVariable(strength, "em"), -1.0f);
        return this;
    }

    /** a >= b + margin, as 0 = margin - a + b + slack with slack >= 0. */
    public ArrayRow createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        this.constantValue = margin;
        this.variables.put(a, -1.0f);
        this.variables.put(b, 1.0f);
        this.variables.put(slack, 1.0f);
        return this;
    }

    /** a <= b + margin, as 0 = margin - a + b - slack with slack >= 0. */
    public ArrayRow createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        this.constantValue = margin;
        this.variables.put(a, -1.0f);
        this.variables.put(b, 1.0f);
        this.variables.put(slack, -1.0f);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.variable == null ? "0" : this.variable.toString()).append(" = ").append(this.constantValue);
        for (Map.Entry<SolverVariable, Float> term : this.variables.terms.entrySet()) {
            sb.append(" + ").append(term.getValue()).append(' ').append(term.getKey());
        }
        return sb.toString();
    }

    /**
     * The terms of a row, in insertion order. Each variable knows the rows it appears in
     * (SolverVariable.addVariable/removeVariable) and counts them in its priority field.
     */
    public static final class Variables {
        final ArrayRow row;
        final LinkedHashMap<SolverVariable, Float> terms = new LinkedHashMap<>();

        Variables(ArrayRow row) {
            this.row = row;
        }

        public float get(SolverVariable variable) {
            Float value = this.terms.get(variable);
            return value == null ? 0.0f : value.floatValue();
        }

        /** Sets the coefficient of a variable (replacing the old one); 0 removes the term. */
        public void put(SolverVariable variable, float value) {
            if (value == 0.0f) {
                remove(variable);
                return;
            }
            if (this.terms.put(variable, value) == null) {
                variable.addVariable(this.row);
                variable.priority++;
            }
        }

        /** Adds value to the coefficient of a variable; a sum of 0 removes the term. */
        public void addVariable(SolverVariable variable, float value) {
            put(variable, get(variable) + value);
        }

        /** Removes a variable's term and returns its old coefficient (0 if it had none). */
        public float remove(SolverVariable variable) {
            return removeTerm(variable, true);
        }

        /**
         * fromVariable false keeps this row in the variable's row list: the variable's own
         * SolverVariable.removeFromAll walks that list and empties it afterwards.
         */
        private float removeTerm(SolverVariable variable, boolean fromVariable) {
            Float value = this.terms.remove(variable);
            if (value == null) {
                return 0.0f;
            }
            if (fromVariable) {
                variable.removeVariable(this.row);
            }
            variable.priority--;
            return value.floatValue();
        }

        /**
         * Replaces the definition's variable in self by the definition's terms: with
         * x = c + sum(a_i v_i) and a term k.x in self, self gains k.a_i for each v_i and k.c on its
         * constant, and loses the term in x.
         */
        public void updateFromRow(ArrayRow self, ArrayRow definition) {
            SolverVariable defined = definition.variable;
            if (defined == null || !this.terms.containsKey(defined)) {
                return;
            }
            float factor = removeTerm(defined, false);
            for (Map.Entry<SolverVariable, Float> term : new ArrayList<>(definition.variables.terms.entrySet())) {
                addVariable(term.getKey(), factor * term.getValue());
            }
            self.constantValue += definition.constantValue * factor;
        }
    }
}
