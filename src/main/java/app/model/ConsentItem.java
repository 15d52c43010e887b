package app.model;

/**
 * A consent declaration of the vendor list, ordered by id. Types: 0 purpose, 1 special purpose,
 * 2 feature, 3 special feature.
 */
public abstract class ConsentItem implements Comparable<ConsentItem> {
    public Integer id;

    public Integer getId() {
        return id;
    }

    public abstract int getType();

    @Override
    public int compareTo(ConsentItem other) {
        return id.compareTo(other.id);
    }
}
