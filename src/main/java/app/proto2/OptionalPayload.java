/*
 * Holds a proto2-style nano message with two optional fields: field 1 is an int32 accepted only as
 * 0 or 1, and field 2 is a nested PayloadMessage. mergeFrom reads tags until it hits the end
 * marker, keeping any field-1 value outside that range as unknown data. computeSerializedSize and
 * writeTo apply the same presence rules, so the size always matches the bytes written. clone
 * copies the message and gives the copy its own payload.
 */
package app.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

import noxid.fox.sckit.VMPPBridge;

public final class OptionalPayload extends ExtendableMessageNano<OptionalPayload>
        implements Cloneable {
    /**
     * Bit 0x1 records that field 1 was set. A value of 0 with the bit clear is never written, so
     * callers who assign value directly must also set this bit.
     */
    public int presenceBits = 0;
    public int value = 0;
    public PayloadMessage payload = null;

    public OptionalPayload() {
        unknownFieldData = null;
        // A cachedSize of -1 is the nano convention for "size not computed yet".
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the base class size, which covers the data kept outside the declared fields,
        // then adds the declared fields.
        int size = super.computeSerializedSize();
        // Size counts field 1 only when its presence bit is set, matching the write rule in writeTo.
        if ((presenceBits & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, value);
        }
        // A null payload means field 2 is absent, so it adds no bytes.
        if (payload != null)
            size += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        return size;
    }

    @Override
    public final OptionalPayload mergeFrom(
            CodedInputByteBufferNano inputStream) throws IOException {
        while (true) {
            int tag = inputStream.readTag();
            switch (tag) {
                // Tag 0 signals the end of the input.
                case 0:
                    return this;
                // Tag 8 is (field 1 << 3) | wire type 0, a varint for field 1.
                case 8: {
                    // The position is saved after the tag so that an out-of-range value can be
                    // re-read as an unknown field.
                    final int savedPos = inputStream.getPosition();
                    try {
                        final int enumValue = inputStream.readInt32();
                        // Only 0 and 1 pass. For example, a 2 throws here and goes to the catch,
                        // and value and presenceBits stay unchanged.
                        if (enumValue < 0 || enumValue > 1) {
                            throw new IllegalArgumentException(enumValue + VMPPBridge.decryptString(6931));
                        }
                        value = enumValue;
                        presenceBits |= 0x1;
                    } catch (IllegalArgumentException e) {
                        // Values outside the known range are kept as unknown field data
                        inputStream.rewindToPosition(savedPos);
                        // Reads the rewound value again and keeps it, with its tag, among the
                        // unknown fields, so writeTo can still emit it.
                        storeUnknownField(inputStream, tag);
                    }
                    break;
                }
                // Tag 18 is (2 << 3) | wire type 2, a length-delimited message. It merges into any
                // existing payload, so repeated occurrences combine instead of replacing each
                // other.
                case 18: {
                    if (payload == null) payload = new PayloadMessage();
                    inputStream.readMessage(payload);
                    break;
                }
                default: {
                    // A false result from storeUnknownField ends parsing and returns the message
                    // as read so far.
                    if (!storeUnknownField(inputStream, tag)) return this;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
        if ((presenceBits & 0x1) != 0) {
            outputStream.writeInt32(1, value);
        }
        if (payload != null)
            outputStream.writeMessage(2, payload);
        // The retained unknown fields are written after the declared fields.
        super.writeTo(outputStream);
    }

    @Override
    public final OptionalPayload clone() {
        OptionalPayload copy;
        try {
            // super.clone copies the fields, then the payload is cloned separately so the copy and
            // the original never share one nested message.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run.
            throw new AssertionError(e);
        }
        if (payload != null)
            copy.payload = payload.clone();
        return copy;
    }

}
