package util;

/**
 * Joins text: TextBuilder.create("a").append("b").toString() gives "ab".
 */
public class TextBuilder {
    private final StringBuilder mBuilder;

    private TextBuilder(String text) {
        mBuilder = new StringBuilder(text);
    }

    public static TextBuilder create(String text) {
        return new TextBuilder(text);
    }

    public TextBuilder append(String text) {
        mBuilder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
