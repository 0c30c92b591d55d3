// Stand-in for the reader a decoder copy hands its reads on to (kotlinx-serialization's
// AbstractDecoder seams): a structure opener and primitive reader.
package readers

import decoding.StructureReader
import decoding.ValueReader

interface BaseReader : StructureReader, ValueReader
