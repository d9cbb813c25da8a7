package unnamed;

public final class StringConcat {
    /**
     * No separators added; "base", 7, "?q=1" gives "base7?q=1".
     */
    public static StringBuilder concatToBuilder(String baseUrlStr, int requestId, String queryString) {
        return new StringBuilder().append(baseUrlStr).append(requestId).append(queryString);
    }

    /** The three parts joined with nothing between them. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
