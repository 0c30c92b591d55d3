package fetch;

import android.webkit.MimeTypeMap;

import com.google.android.gms.common.internal.A_2;

import decode.DataSource;
import decode.FileImageSource;

import kotlin.coroutines.Continuation;

import fileutil.FileNames;

import java.io.File;

import storage.FileSystem;
import storage.FileSystemSource;
import androidx.compose.ui.graphics.Path;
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
        String separator = Path.separator;
        Path path = A_2.i(file);
        FileSystemSource source = FileSystem.system;

        FileImageSource image = new FileImageSource(path, source, null, null);

        // The MIME type comes only from the file extension, not from the file contents. An unknown
        // extension gives a null type.
        String extension = FileNames.extensionOf(file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new SourceResult(image, mimeType, DataSource.DISK);
    }
}
