/*
 * Appends hits to a file in the app's files directory and reads or trims them back, with each
 * method synchronized on the store instance.
 */
package core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.connectivity.Logger;

/** The hits kept on disk, one a line, in the app's files folder. */
public final class HitStore {
    public final File file;

    public HitStore(Context context) {
        file = new File(context.getFilesDir(), "tc_hits");
    }

    public synchronized void add(String hit) {
        try (FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8, true)) {
            // Newlines become spaces so each hit stays on one line, which is how getHits and trim
            // read it back.
            writer.write(hit.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            Logger.log(Log.ERROR, "Hit not stored: " + e.getMessage());
        }
    }

    public synchronized List<String> getHits() {
        try {
            // A missing file or a read error gives an empty list.
            return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
        } catch (IOException e) {
            return new ArrayList<String>();
        }
    }

    /** Keeps the newest max hits. */
    public synchronized void trim(int max) {
        List<String> hits = getHits();
        // With 520 lines and max 500, subList(20, 520) keeps the 500 hits appended last; at or
        // under max, nothing is rewritten.
        if (hits.size() > max) {
            try {
                Files.write(file.toPath(), hits.subList(hits.size() - max, hits.size()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                Logger.log(Log.ERROR, "Hit store not trimmed: " + e.getMessage());
            }
        }
    }
}
