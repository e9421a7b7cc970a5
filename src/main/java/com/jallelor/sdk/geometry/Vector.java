/*
 * Fixed-size vector of doubles. scale, blend, min, max, multiply and subtract each build a new
 * Vector and leave their operands unchanged; each method taking another Vector first checks that
 * dimensions match and throws IllegalArgumentException otherwise. Methods read other instances'
 * private components directly, which Java allows within the same class.
 */
package com.jallelor.sdk.geometry;

public class Vector {

    //region values and properties

    private final int dimension;
    private double[] components;

    //endregion

    //region constructor

    public Vector(int dimension) {
        // Components start at 0.0; a negative dimension makes the array allocation throw
        // NegativeArraySizeException.
        this.dimension = dimension;
        components = new double[dimension];
    }

    /**
     * Copies the values, so later changes to the caller's array don't reach this vector; no
     * arguments give dimension 0.
     */
    public Vector(double... original) {
        this.dimension = original.length;
        components = new double[dimension];
        for (int i = 0; i < dimension; i++)
            components[i] = original[i];
    }

    //endregion

    //region public methods

    public double dot(Vector otherVector) {
        if (getDimension() != otherVector.getDimension())
            throw new IllegalArgumentException("dimensions disagree");
        // E.g. (1,2,3) and (4,5,6) give 4 + 10 + 18 = 32.
        double sum = 0;
        for (int i = 0; i < dimension; i++)
            sum += components[i] * otherVector.components[i];
        return sum;
    }

    public int getDimension() {
        return dimension;
    }

    public Vector scale(double scale) {
        Vector result = new Vector(dimension);
        for (int i = 0; i < dimension; i++)
            result.components[i] = components[i] * scale;
        return result;
    }

    public Vector blend(Vector minVector, Vector maxVector) {
        if (getDimension() != minVector.getDimension() || getDimension() != maxVector.getDimension())
            throw new IllegalArgumentException("dimensions disagree");
        Vector result = new Vector(dimension);
        // Each component goes to ThreadUtils.clamp with the matching minVector and maxVector
        // components, in that order.
        for (int i = 0; i < dimension; i++)
            result.components[i] = ThreadUtils.clamp(components[i], minVector.components[i], maxVector.components[i]);
        return result;
    }

    public Vector min(Vector otherVector) {
        if (getDimension() != otherVector.getDimension())
            throw new IllegalArgumentException("dimensions disagree");
        Vector result = new Vector(dimension);
        for (int i = 0; i < dimension; i++)
            result.components[i] = Math.min(otherVector.components[i], components[i]);
        return result;
    }

    public double length() {
        double sumOfSquares = 0;
        for (int i = 0; i < dimension; i++)
            sumOfSquares += components[i] * components[i];
        // Euclidean length, e.g. (3,4) gives 5; a vector of dimension 0 gives 0.
        return Math.sqrt(sumOfSquares);
    }

    public Vector multiply(Vector otherVector) {
        if (getDimension() != otherVector.getDimension())
            throw new IllegalArgumentException("dimensions disagree");
        Vector result = new Vector(dimension);
        // Componentwise product, not a dot product: (1,2) and (3,4) give (3,8).
        for (int i = 0; i < dimension; i++)
            result.components[i] = otherVector.components[i] * components[i];
        return result;
    }

    public Vector max(Vector otherVector) {
        if (getDimension() != otherVector.getDimension())
            throw new IllegalArgumentException("dimensions disagree");
        Vector result = new Vector(dimension);
        for (int i = 0; i < dimension; i++)
            result.components[i] = Math.max(otherVector.components[i], components[i]);
        return result;
    }

    public Vector subtract(Vector otherVector) {
        if (getDimension() != otherVector.getDimension())
            throw new IllegalArgumentException("dimensions disagree");
        Vector result = new Vector(dimension);
        // Order matters, this minus other, so (5,1) minus (2,3) is (3,-2).
        for (int i = 0; i < dimension; i++)
            result.components[i] = components[i] - otherVector.components[i];
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('(');
        // The separator goes only between items, giving (1.0, 2.0), or () for dimension 0.
        for (int i = 0; i < dimension; i++) {
            stringBuilder.append(components[i]);
            if (i < dimension - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    //endregion
}
