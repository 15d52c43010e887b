package core;

import android.content.Context;

/** Takes the hits sent to the hub's hit listeners and keeps them in the hit store. */
public final class HitDispatcher implements HitListener {
    public static volatile HitDispatcher instance;

    public Context context;
    public HitStore store;

    @Override
    public void onHit(String hit) {
        store.add(hit);
    }
}
