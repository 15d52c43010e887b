/*
 * A Runnable that a RequestQueue posts to its single-thread executor. Type 0 drains the queue's
 * pending tasks through drainQueue. Any other type clears the queue's backlog while the hub
 * reports online.
 */
package app.connectivity;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlushTask implements Runnable {
    public final int type;
    public final RequestQueue parent;

    public FlushTask(RequestQueue parent, int type) {
        this.type = type;
        this.parent = parent;
    }

    @Override
    public void run() {
        // Type 0 is the value scheduleFlush posts, and it drains pending tasks. Any other value,
        // such as the 1 that resume posts, takes the default branch. The break below keeps that
        // branch from falling through into case 0.
        switch (type) {
            default: {
                CopyOnWriteArrayList<QueueItem> backlog = parent.backlog;
                if (backlog.size() > 0) {
                    if (ConnectivityHub.getInstance().online) {
                        try {
                            List<QueueItem> pendingRemoval = new ArrayList<>();
                            for (QueueItem item : backlog) {
                                // A non-zero-mode item that finds the queue offline stops the
                                // iteration. It and the items after it stay in the backlog.
                                if (item.getMode() != 0 && (!ConnectivityHub.getInstance().online || parent.getStatus() == QueueStatus.OFFLINE)) {
                                    break;
                                }
                                pendingRemoval.add(item);
                            }
                            // removeAll drops every element equal to a collected item, so a
                            // duplicate that sits after the stop point is removed as well.
                            backlog.removeAll(pendingRemoval);
                        } catch (Exception e) {
                            Logger.log(Log.ASSERT, "" + e.getMessage());
                        }
                    }
                }
            }
            break;
            case 0:
                parent.drainQueue();
                break;
        }
    }
}
