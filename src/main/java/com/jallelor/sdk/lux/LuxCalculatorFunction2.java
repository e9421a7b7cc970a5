/*
 * Adapts a LuxCalculator to Expression.ExpressionFunction by forwarding each evaluated name and
 * scope, with the held calculator, to the static LuxCalculator.evaluateTermSecond.
 */
package com.jallelor.sdk.lux;

public final class LuxCalculatorFunction2 implements Expression.ExpressionFunction {
    public final LuxCalculator calculator;

    public LuxCalculatorFunction2(LuxCalculator luxCalculator) {
        this.calculator = luxCalculator;
    }

    @Override
    public final double evaluate(String name, Expression.ExpressionScope scope) {
        return LuxCalculator.evaluateTermSecond(this.calculator, name, scope);
    }
}
