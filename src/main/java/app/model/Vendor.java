package app.model;

/** A vendor of the vendor list, ordered by id. */
public final class Vendor implements Comparable<Vendor> {
    public int id;
    public String name;

    @Override
    public int compareTo(Vendor other) {
        return Integer.compare(id, other.id);
    }
}
