// Stand-in: FlatBuffers' Table (com.google.flatbuffers) under the name the generated table writers extend.
package com.garleria.quakewarning;

public class MessageEncoderBase extends com.google.flatbuffers.Table {
}
