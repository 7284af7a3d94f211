package f2;

/**
 * One HTTP/2 header: its name and value.
 */
public final class c_2 {
    public final String a;
    public final String b;

    public c_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
