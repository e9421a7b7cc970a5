package app.core;

import java.util.ArrayList;

/**
 * The equation system of the copied layout solver (solver 1.1's LinearSystem): widgets add rows of
 * the form 0 = constant + sum(coefficient x variable); each anchor gets one variable. Errors are
 * variables weighted by a strength, so that the solver can relax the weaker rows first.
 * Only what the copied solver classes use.
 */
public final class LinearSystem {
    /** counters, kept only while set */
    public static Metrics sMetrics;

    /** strength of a row that must hold exactly (no error variables) */
    static final int STRENGTH_FIXED = 6;

    final PagePool cache = new PagePool();
    final ArrayList<ArrayRow> rows = new ArrayList<>();
    final ArrayList<SolverVariable> variables = new ArrayList<>();

    private SolverVariable createVariable(SolverVariable.VariableType type) {
        SolverVariable variable = new SolverVariable(type);
        variable.id = variables.size() + 1;
        variables.add(variable);
        return variable;
    }

    /** The anchor's variable, created the first time the anchor is met. */
    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        if (anchor == null) {
            return null;
        }
        SolverVariable variable = anchor.connectionCreator;
        if (variable == null || variable.id == -1 || variable.id > variables.size() || variables.get(variable.id - 1) != variable) {
            variable = createVariable(SolverVariable.VariableType.UNRESTRICTED);
            anchor.connectionCreator = variable;
        }
        return variable;
    }

    public ArrayRow createRow() {
        return new ArrayRow(cache);
    }

    /** A slack variable (>= 0) that turns an inequality into a row. */
    public SolverVariable createSlackVariable() {
        return createVariable(SolverVariable.VariableType.SLACK);
    }

    /** An error variable of the given strength; the prefix named it in the library's debug output. */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        SolverVariable error = createVariable(SolverVariable.VariableType.ERROR);
        error.flags = strength;
        return error;
    }

    public void addConstraint(ArrayRow row) {
        rows.add(row);
    }

    /** a = b + margin; below the fixed strength the row may be relaxed through a pair of errors. */
    public ArrayRow addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = createRow();
        row.constantValue = margin;
        row.variables.put(a, -1.0f);
        row.variables.put(b, 1.0f);
        if (strength != STRENGTH_FIXED) {
            row.addError(this, strength);
        }
        addConstraint(row);
        return row;
    }

    /** a >= b + margin; below the fixed strength a single error may relax it. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.flags = 0;
        row.createRowGreaterThan(a, b, slack, margin);
        if (strength != STRENGTH_FIXED) {
            float slackValue = row.variables.get(slack);
            row.variables.put(createErrorVariable(strength, null), (int) (-1.0f * slackValue));
        }
        addConstraint(row);
    }
}
