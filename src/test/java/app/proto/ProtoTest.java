package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import app.proto2.OptionalPayload;

/** The proto text writer and the optional-payload message on protobuf-nano's wire format. */
public class ProtoTest {

    /** A message with two printable fields and one the writer skips. */
    public static class Sample extends ProtoMessage {
        public String name = "caf\u00e9";
        public int count = 3;
        public int skipped_ = 9;

        @Override
        public ProtoMessage mergeFrom(ProtoInput in) {
            return this;
        }
    }

    @Test
    public void textWriterPrintsPublicFieldsInSnakeCase() {
        assertTrue(new Sample().toString().startsWith("name: \"caf\\u00e9\"\ncount: 3\n"));
        assertEquals("one_two", ProtoTextFormat.toSnakeCase("OneTwo"));
    }

    @Test
    public void optionalPayloadRoundTrip() throws Exception {
        OptionalPayload message = new OptionalPayload();
        message.value = 1;
        message.presenceBits = 1;
        message.payload = new app.proto2.PayloadMessage();
        byte[] bytes = MessageNano.toByteArray(message);
        OptionalPayload read = MessageNano.mergeFrom(new OptionalPayload(), bytes);
        assertEquals(1, read.value);
        assertNotNull(read.payload);

        // An out-of-range value is kept as unknown data and written back unchanged.
        OptionalPayload kept = MessageNano.mergeFrom(new OptionalPayload(), new byte[]{8, 2});
        assertEquals(0, kept.value);
        assertArrayEquals(new byte[]{8, 2}, MessageNano.toByteArray(kept));
    }
}
