/*
 * A vendor-list purpose, always reported with type code 0.
 */
package app.model;

public final class Purpose extends ConsentItem {
    @Override
    public int getType() {
        return 0;
    }
}
