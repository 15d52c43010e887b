/*
 * Holds outgoing QueueItems in pending, deferred and backlog lists, and sends them through a
 * single-thread executor using FlushTask. Status starts OFFLINE. resume moves it to WAITING,
 * scheduleFlush moves it to EXECUTING and posts a drain, and drainQueue returns it to WAITING,
 * while goOffline can force OFFLINE at any point. phase starts at 0: onConsentGiven sets it to 2
 * after filling the consent placeholder, and unregister sets it to 3. The constructor registers
 * the queue with the hub as a queue, a connectivity listener and a consent listener.
 */
package app.connectivity;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONObject;

public final class RequestQueue implements ConnectivityListener, Lifecycle {

    public final CopyOnWriteArrayList<QueueItem> pendingTasks;
    public final CopyOnWriteArrayList<QueueItem> deferredTasks;
    /**
     * One thread, so drains and backlog flushes run one at a time in the order they are posted.
     */
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final CopyOnWriteArrayList<QueueItem> backlog;
    public final CopyOnWriteArrayList<QueueItem> processing;
    public int phase;
    public volatile QueueStatus status;

    public RequestQueue(Context context) {
        context.getApplicationContext();
        pendingTasks = new CopyOnWriteArrayList<>();
        deferredTasks = new CopyOnWriteArrayList<>();
        backlog = new CopyOnWriteArrayList<>();
        processing = new CopyOnWriteArrayList<>();
        // Starting OFFLINE means the first resume moves to WAITING and tries a flush.
        setStatus(QueueStatus.OFFLINE);
        ConnectivityHub.getInstance().queues.add(this);
        ConnectivityHub.getInstance().connectivityListeners.add(this);
        ConnectivityHub.getInstance().consentListeners.add(this);
    }

    @Override
    public void unregister() {
        // The lists are cleared only if phase is 1 when unregister runs; phase becomes 3 in every
        // case.
        if (phase == 1) {
            synchronized (pendingTasks) {
                pendingTasks.clear();
            }
            synchronized (deferredTasks) {
                deferredTasks.clear();
            }
        }
        phase = 3;
    }

    @Override
    public void onConsentGiven() {
        JSONObject json = ConsentStore.getInstance().getConsentJson();
        synchronized (pendingTasks) {
            for (QueueItem queueItem : pendingTasks) {
                // The placeholder is replaced together with its quotes, so the consent lands as a
                // JSON object rather than a string: {"c":"{waiting_for_consent}"} becomes
                // {"c":{...}}.
                queueItem.request.body= queueItem.request.body.replace("\"{waiting_for_consent}\"", json.toString());
            }
        }
        synchronized (deferredTasks) {
            for (QueueItem queueItem : deferredTasks) {
                queueItem.request.body= queueItem.request.body.replace("\"{waiting_for_consent}\"", json.toString());
            }
        }
        phase = 2;
        scheduleFlush();
    }

    @Override
    public void resume() {
        if (this.status == QueueStatus.OFFLINE) {
            setStatus(QueueStatus.WAITING);
            scheduleFlush();
        }
        // The backlog is flushed whenever it is non-empty, whatever the status was.
        if (backlog.size() > 0) executor.execute(new FlushTask(this, 1));
    }

    public QueueStatus getStatus() {
        synchronized (this) {
            return this.status;
        }
    }

    public void scheduleFlush() {
        // Setting EXECUTING before posting means a second call cannot post another drain until
        // drainQueue sets the status back to WAITING.
        if (this.getStatus() == QueueStatus.WAITING && pendingTasks.size() > 0 && phase != 1) {
            setStatus(QueueStatus.EXECUTING);
            executor.execute(new FlushTask(this, 0));
        }
    }

    public void setStatus(QueueStatus status) {
        if (status == QueueStatus.OFFLINE) {
            DebugConfig.getInstance();
        }
        synchronized (this) {
            this.status = status;
        }
    }

    @Override
    public void goOffline() {
        setStatus(QueueStatus.OFFLINE);
    }

    public void drainQueue() {
        // If the hub is offline and there are pending items, the queue is marked OFFLINE and no
        // list is touched. It stays that way until the next resume.
        if (pendingTasks.size() > 0 && pendingTasks.get(0) != null
                && !ConnectivityHub.getInstance().online) {
            setStatus(QueueStatus.OFFLINE);
            return;
        }
        try {
            // The loop iterates a copy, so changes to pendingTasks during the loop do not affect
            // it.
            List<QueueItem> snapshot = new CopyOnWriteArrayList<>(pendingTasks);
            ListIterator<QueueItem> iterator = snapshot.listIterator();
            while (iterator.hasNext()) {
                QueueItem queueItem = iterator.next();
                if (queueItem.getMode() != 0 && (!ConnectivityHub.getInstance().online || this.getStatus() == QueueStatus.OFFLINE)) {
                    setStatus(QueueStatus.OFFLINE);
                    break;
                }
                if (this.getStatus() == QueueStatus.OFFLINE) {
                    break;
                }
                // Added after the offline checks, so the item at which the loop stops stays pending.
                processing.add(queueItem);
                DebugConfig.getInstance();
            }
        } catch (Exception e) {
            Logger.log(Log.ASSERT, e.getMessage());
        }
        // Only the items collected this pass are removed. Clearing processing makes the next drain
        // start from empty.
        pendingTasks.removeAll(processing);
        processing.clear();
        // Deferred items move to pending and are drained by recursion while the status is not
        // OFFLINE. The status stays EXECUTING until a call finds deferredTasks empty.
        if (deferredTasks.size() > 0) {
            pendingTasks.addAll(deferredTasks);
            deferredTasks.clear();
            if (this.getStatus() != QueueStatus.OFFLINE) {
                this.drainQueue();
            }
        } else {
            // Only EXECUTING returns to WAITING. An OFFLINE status set during the drain stays, so
            // a later resume is needed to restart sending.
            if (this.getStatus() == QueueStatus.EXECUTING) {
                this.setStatus(QueueStatus.WAITING);
            }
        }
    }
}
