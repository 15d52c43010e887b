package core;

/** Told when an SDK preference is set or changed. */
public interface ResourceUpdateListener {
    void onPreferenceChanged(String name, String value);

    void onPreferenceSet(String name, String value);
}
