package unnamed;

import java.util.List;

/**
 * Results of a single match, exposing its group values.
 */
public interface MatchResult {
    /**
     * Wraps this match so its group values can be destructured.
     */
    Destructured getDestructured();

    /**
     * A list of group values matched by this result.
     */
    List<String> getGroupValues();

    /**
     * Holds a match for destructuring into its group values.
     */
    final class Destructured {

        /**
         * The wrapper holds only the match; group values stay on the match itself.
         */
        public final MatchResult match;

        public Destructured(MatchResult match) {
            // A null match is rejected before it is stored.
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
        }

        public final MatchResult getMatch() {
            return this.match;
        }
    }

    /**
     * Default implementation of {@link MatchResult#getDestructured()}.
     */
    final class DestructuredKt {

        /**
         * Builds a new wrapper on each call; nothing is cached.
         */
        public static Destructured getDestructured(MatchResult match) {
            Destructured destructured = new Destructured(match);
            return destructured;
        }
    }
}
