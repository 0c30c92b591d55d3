// Stand-ins (the MPEG transport stream extractor's internals that TaggedHolder's program table
// reader copies; Media3 keeps them private): the extractor's pid table, the section reader
// interface, the reader that hands a section on, and the program map reader that the program
// table registers per pid. No stream is demultiplexed here.
package ts

import android.util.SparseArray
import android.util.SparseIntArray
import common.BitReader
import common.ByteReader
import common.TimestampShifter
import extract.ExtractorSink

typealias TrackIdSource = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator

interface SectionConsumer {
    fun onFrame(timestampShifter: TimestampShifter, output: ExtractorSink, idSource: TrackIdSource)
    fun parseProgramTable(buffer: ByteReader)
}

open class TransportStreamExtractor {
    /** Reader per pid; pid 0 is the program table. */
    @JvmField
    val payloadReaders = SparseArray<Any?>()

    /** Program maps announced by the program table and not read yet. */
    @JvmField
    var remainingProgramMaps = 0
}

/** Hands each complete section on to its reader. */
class SectionAssembler(@JvmField val reader: SectionConsumer) {
    fun consume(buffer: ByteReader) = reader.parseProgramTable(buffer)
}

/** Reads one program's map: once read, the extractor waits for one program map fewer. */
class ProgramMapReader : SectionConsumer {
    @JvmField var pid = 0
    @JvmField var sectionBits: BitReader? = null
    @JvmField var readersByTrack: SparseArray<Any?>? = null
    @JvmField var pidsByTrack: SparseIntArray? = null
    @JvmField var extractor: TransportStreamExtractor? = null
    private var read = false

    override fun onFrame(timestampShifter: TimestampShifter, output: ExtractorSink, idSource: TrackIdSource) {
    }

    override fun parseProgramTable(buffer: ByteReader) {
        val owner = extractor ?: return
        if (!read) {
            read = true
            owner.remainingProgramMaps--
        }
    }
}
