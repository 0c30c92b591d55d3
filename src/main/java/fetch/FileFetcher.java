/*
 * Loads an image from a local file. fetch wraps the file as an okio Path on the system file system
 * and builds an ImageSource over it. It reports the MIME type looked up from the file name's
 * extension and marks the result as coming from disk.
 */
package fetch;

import android.webkit.MimeTypeMap;

import coil.decode.DataSource;
import coil.decode.ImageSource;
import coil.decode.ImageSources;
import coil.fetch.SourceResult;

import kotlin.coroutines.Continuation;

import kotlin.io.FilesKt;

import java.io.File;

import okio.FileSystem;
import okio.Path;
public final class FileFetcher implements Fetcher {

    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        File file = this.file;
        String separator = Path.DIRECTORY_SEPARATOR;
        Path path = Path.get(file);
        FileSystem source = FileSystem.SYSTEM;

        ImageSource image = ImageSources.create(path, source, null, null);

        String extension = FilesKt.getExtension(file);
        // MimeTypeMap returns null for an unknown or empty extension, so a file named notes, with
        // no dot, yields a null MIME type.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new SourceResult(image, mimeType, DataSource.DISK);
    }
}
