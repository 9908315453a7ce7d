package app.protoio;

import java.io.IOException;

/** A message could not be written. */
public class ProtoIOException extends IOException {
}
