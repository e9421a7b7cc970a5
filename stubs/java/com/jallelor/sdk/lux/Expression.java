// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.lux;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluates arithmetic formulas with named values, functions and extra binary operators
 * (+ - * / ^ built in, parentheses, unary minus).
 */
public class Expression {
    private final Map<String, Double> values = new HashMap<>();
    private final Map<String, ExpressionFunction> functions = new HashMap<>();
    private final Map<Character, Operator> operators = new HashMap<>();

    public Expression() {
        operators.put('+', new Operator('+', 20, 20, 66, false, (l, s, r) -> l + r));
        operators.put('-', new Operator('-', 20, 20, 66, false, (l, s, r) -> l - r));
        operators.put('*', new Operator('*', 30, 30, 66, false, (l, s, r) -> l * r));
        operators.put('/', new Operator('/', 30, 30, 66, false, (l, s, r) -> l / r));
        operators.put('^', new Operator('^', 40, 40, 66, true, (l, s, r) -> Math.pow(l, r)));
    }

    public Expression withFunction(String name, ExpressionFunction function) {
        functions.put(name, function);
        return this;
    }

    public Expression withOperator(Operator operator) {
        operators.put(operator.symbol, operator);
        return this;
    }

    public Expression withConstant(String name, double value) {
        values.put(name, value);
        return this;
    }

    public Expression withValue(String name, double value) {
        values.put(name, value);
        return this;
    }

    // A null value leaves the name undefined.
    public Expression withNullableValue(String name, Double value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
        return this;
    }

    public double evaluate(String formula) {
        Parser parser = new Parser(formula);
        double result = parser.parse(0);
        parser.skipSpaces();
        if (parser.pos < formula.length()) {
            throw new LightingException("Unexpected '" + formula.charAt(parser.pos) + "' in " + formula);
        }
        return result;
    }

    public interface ExpressionFunction {
        double evaluate(String name, ExpressionScope scope);
    }

    public interface OperatorFunction {
        double apply(double left, char symbol, double right);
    }

    public static class ExpressionScope {
        private final List<Double> arguments;
        private int next;

        ExpressionScope(List<Double> arguments) {
            this.arguments = arguments;
        }

        public double nextArgument() {
            if (next >= arguments.size()) {
                throw new LightingException("Missing function argument");
            }
            return arguments.get(next++);
        }
    }

    public static class Operator {
        final char symbol;
        final int precedence;
        final int rightPrecedence;
        final int flags;
        final boolean rightAssociative;
        final OperatorFunction function;

        public Operator(char symbol, int precedence, int rightPrecedence, int flags, boolean rightAssociative,
                OperatorFunction function) {
            this.symbol = symbol;
            this.precedence = precedence;
            this.rightPrecedence = rightPrecedence;
            this.flags = flags;
            this.rightAssociative = rightAssociative;
            this.function = function;
        }
    }

    private final class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        // Precedence climbing over the binary operators.
        double parse(int minPrecedence) {
            double left = parseUnary();
            while (true) {
                skipSpaces();
                if (pos >= text.length()) {
                    return left;
                }
                Operator operator = operators.get(text.charAt(pos));
                if (operator == null || operator.precedence < minPrecedence) {
                    return left;
                }
                pos++;
                double right = parse(operator.rightAssociative ? operator.precedence : operator.precedence + 1);
                left = operator.function.apply(left, operator.symbol, right);
            }
        }

        double parseUnary() {
            skipSpaces();
            if (pos < text.length() && text.charAt(pos) == '-') {
                pos++;
                return -parseUnary();
            }
            return parsePrimary();
        }

        double parsePrimary() {
            skipSpaces();
            if (pos >= text.length()) {
                throw new LightingException("Unexpected end of " + text);
            }
            char c = text.charAt(pos);
            if (c == '(') {
                pos++;
                double value = parse(0);
                expect(')');
                return value;
            }
            if (Character.isDigit(c) || c == '.') {
                int start = pos;
                while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'
                        || text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
                    pos++;
                }
                return Double.parseDouble(text.substring(start, pos));
            }
            if (Character.isLetter(c) || c == '_') {
                int start = pos;
                while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                    pos++;
                }
                String name = text.substring(start, pos);
                skipSpaces();
                if (pos < text.length() && text.charAt(pos) == '(') {
                    pos++;
                    List<Double> arguments = new ArrayList<>();
                    skipSpaces();
                    if (pos < text.length() && text.charAt(pos) == ')') {
                        pos++;
                    } else {
                        while (true) {
                            arguments.add(parse(0));
                            skipSpaces();
                            if (pos < text.length() && text.charAt(pos) == ',') {
                                pos++;
                                continue;
                            }
                            expect(')');
                            break;
                        }
                    }
                    ExpressionFunction function = functions.get(name);
                    if (function == null) {
                        throw new LightingException("Unknown function " + name);
                    }
                    return function.evaluate(name, new ExpressionScope(arguments));
                }
                Double value = values.get(name);
                if (value == null) {
                    throw new LightingException("Unknown value " + name);
                }
                return value;
            }
            throw new LightingException("Unexpected '" + c + "' in " + text);
        }

        void expect(char c) {
            skipSpaces();
            if (pos >= text.length() || text.charAt(pos) != c) {
                throw new LightingException("Expected '" + c + "' in " + text);
            }
            pos++;
        }
    }
}
