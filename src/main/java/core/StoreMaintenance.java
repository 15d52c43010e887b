package core;

import android.content.Context;

/** Run at start: keeps the hit store to its newest MAX_HITS hits. */
public final class StoreMaintenance implements Runnable {
    public static final int MAX_HITS = 500;
    private final Context context;

    public StoreMaintenance(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        new HitStore(context).trim(MAX_HITS);
    }
}
