/*
 * Dagger factory for the ConsentChallenge parser, which BasketRepositoryFactory consumes through a
 * provider. Both get and the static provideSource call BasketModule.provideChallengeParser and
 * throw a NullPointerException if it returns null.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class BasketSourceFactory implements Factory<ChallengeParser<ConsentChallenge>> {
    private final BasketModule module;

    private BasketSourceFactory(BasketModule module) {
        this.module = module;
    }

    @Override
    public final ChallengeParser<ConsentChallenge> get() {
        ChallengeParser<ConsentChallenge> challengeParser = this.module.provideChallengeParser();
        Objects.requireNonNull(challengeParser, "Cannot return null from a non-@Nullable @Provides method");
        return challengeParser;
    }

    public static BasketSourceFactory create(BasketModule module) {
        return new BasketSourceFactory(module);
    }

    /**
     * Takes the module as an argument instead of using a stored one, so it can be called without
     * building a factory.
     */
    public static ChallengeParser<ConsentChallenge> provideSource(BasketModule instance) {
        ChallengeParser<ConsentChallenge> challengeParser = instance.provideChallengeParser();
        Objects.requireNonNull(challengeParser, "Cannot return null from a non-@Nullable @Provides method");
        return challengeParser;
    }
}
