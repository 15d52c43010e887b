/*
 * A vendor-list special feature, always reported with type code 3.
 */
package app.model;

public final class SpecialFeature extends ConsentItem {
    @Override
    public int getType() {
        return 3;
    }
}
