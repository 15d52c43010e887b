/*
 * The three states a request queue reports: offline, waiting, executing.
 */
package app.connectivity;

public enum QueueStatus {
    OFFLINE,
    WAITING,
    EXECUTING
}
