/*
 * Three variance kinds whose toString returns a stored label instead of the constant name.
 */
package types2;

public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");

    private final String label;

    Variance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
