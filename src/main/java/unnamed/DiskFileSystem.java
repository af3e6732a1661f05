/*
 * Implements OkHttp's FileSystem on java.io.File and Okio streams. Sinks create missing parent
 * directories and retry once. Deletes treat an already missing file as success, and rename
 * replaces any existing target.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.internal.io.FileSystem;

import okio.Okio;
import okio.Sink;
import okio.Source;

public class DiskFileSystem implements FileSystem {
    @Override
    public Source source(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    @Override
    public Sink sink(File file) throws FileNotFoundException {
        try {
            return Okio.sink(file);
        }
        catch (java.io.FileNotFoundException e)
        {
            // Maybe the parent directory doesn't exist yet.
            file.getParentFile().mkdirs();
            // If mkdirs did not help, this second attempt throws FileNotFoundException to the
            // caller.
            return Okio.sink(file);
        }
    }

    @Override
    public void deleteContents(File directory) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File file : files) {
            // Directories are emptied first because File.delete fails on a non-empty directory.
            // The first failure aborts the loop, leaving later entries in place.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public void delete(File file) throws IOException {
        // Checking exists after a failed delete makes deleting a file that was never there a no-op
        // rather than an error.
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + file);
        }
    }

    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {

        try {
            return Okio.appendingSink(file);
        } catch (java.io.FileNotFoundException e) {
            // Maybe the parent directory doesn't exist yet.
            file.getParentFile().mkdirs();
            return Okio.appendingSink(file);
        }
    }

    @Override
    public long size(File file) {
        return file.length();
    }

    @Override
    public void rename(File from, File to) throws IOException {
        // Clears the target first so that an existing destination cannot make renameTo fail, since
        // that behaviour varies by platform. A missing target passes through delete quietly.
        delete(to);
        if (!from.renameTo(to)) {
            throw new IOException("failed to rename " + from + " to " + to);
        }
    }
}
