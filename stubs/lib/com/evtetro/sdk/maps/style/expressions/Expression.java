/*
 * Stand-in for the map SDK core's style expressions: kept as data (operator and arguments) for
 * the layers that hold them; nothing is rendered.
 */
package com.evtetro.sdk.maps.style.expressions;

import java.util.Arrays;

public class Expression {
    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression has(String key) {
        return new Expression("has", key);
    }

    public static Expression eq(Expression compareOne, String compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            text.append(", ").append(argument instanceof String ? "\"" + argument + "\"" : argument);
        }
        return text.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(arguments) * 31 + operator.hashCode();
    }
}
