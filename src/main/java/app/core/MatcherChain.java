/*
 * Links matchers in the order they are added: each add sets the previous top's next to the new
 * matcher, pushes it, and returns this so calls can be chained.
 */
package app.core;

import java.util.Stack;

public final class MatcherChain {
    public final Stack<AbstractIntentMatcher> matchers = new Stack<>();

    public final MatcherChain add(AbstractIntentMatcher intentMatcher) {
        if (!this.matchers.isEmpty()) {
            this.matchers.peek().next = intentMatcher;
        }
        this.matchers.push(intentMatcher);
        return this;
    }
}
