package fetch;

import android.webkit.MimeTypeMap;

import decode.DataSource;
import decode.FileImageSource;

import kotlin.coroutines.Continuation;

import fileutil.FileNames;

import java.io.File;

import storage.FileSystem;
import storage.FileSystemSource;
import okio.Path;
/**
 * Reads an image from a local file through the system file system and reports its source as DISK.
 */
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
        FileSystemSource source = FileSystem.system;

        FileImageSource image = new FileImageSource(path, source, null, null);

        // The MIME type comes only from the file extension, not from the file contents. An unknown
        // extension gives a null type.
        String extension = FileNames.extensionOf(file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new SourceResult(image, mimeType, DataSource.DISK);
    }
}
