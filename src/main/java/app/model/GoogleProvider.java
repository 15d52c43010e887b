package app.model;

/** A Google ad technology provider of the google-atp-list, ordered by id. */
public final class GoogleProvider implements Comparable<GoogleProvider> {
    public int id;
    public String name;

    @Override
    public int compareTo(GoogleProvider other) {
        return Integer.compare(id, other.id);
    }
}
