/*
 * Turns a Message header and body into a Packet and back, using chunks that each start with a
 * five-digit ASCII length. pack writes the header and body, optionally compressing the body. When
 * the compress flag is set, pack also encrypts the body with this instance's token and inserts an
 * extra encrypted chunk between header and body. unpack reads the first chunk as the header and
 * the second as the body, decrypting and then decompressing. The flag and the token are shared by
 * both directions.
 */
package com.garleria.quakewarning;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PacketCodec {
    public boolean compress;
    public String token;


    public PacketCodec(boolean compress) {
        this.compress = compress;
        // Generated once per codec, so every pack and unpack on this instance uses the same token.
        token = TokenGenerator.generate(24);
    }

    public static int parseInt(String str) {
        return Integer.parseInt(str);
    }

    // Length prefix of exactly five ASCII digits
    public static String formatLength(int len) {
        // For example, 42 gives "00042"; a length of 100000 would need six digits, which is why
        // packChunks rejects longer chunks.
        return String.format(Locale.US, "%05d", Integer.valueOf(len));
    }

    public static byte[] stringToBytes(String key, String value) {
        return StringCipher.encrypt(key, value);
    }

    public static byte[] encryptBytes(String secretKey, byte[] data, String hash) {
        return DesCipher.encrypt(secretKey, data, hash);
    }

    // Writes each chunk as a five-digit length followed by its bytes
    public static byte[] packChunks(byte[]... chunks) {
        byte[] byteArray = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataOutputStream = null;
        // A null or empty argument list yields null and writes nothing.
        if (chunks != null) {
            if (chunks.length != 0) {
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                    int length = chunks.length;
                    for (int i = 0; i < length; i++) {
                        byte[] chunk = chunks[i];
                        // A chunk of 100000 bytes or more fails here; the catch below logs it and
                        // the whole call returns null.
                        if (chunk.length > 99999) {
                            throw new IllegalArgumentException("Chunk length exceeds five-digit prefix: " + chunk.length);
                        }
                        dataOutputStream.write(formatLength(chunk.length).getBytes());
                        dataOutputStream.write(chunk);
                    }
                    dataOutputStream.flush();
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Exception exception) {
                    ErrorLog.log(exception);
                } finally {
                    if (byteArrayOutputStream != null) {
                        try {
                            byteArrayOutputStream.close();
                        } catch (Exception exception2) {
                        }
                    }
                    if (dataOutputStream != null) {
                        try {
                            dataOutputStream.close();
                        } catch (Exception exception3) {
                        }
                    }
                }
                return byteArray;
            }
        }
        return null;
    }

    public static byte[] decryptBytes(String secretKey, byte[] data, String hash) {
        return DesCipher.decrypt(secretKey, data, hash);
    }

    // Reads a length-prefixed header chunk followed by an optional body chunk
    public Message unpack(Packet packet, String hash) {
        ByteArrayInputStream byteArrayInputStream = null;
        String header = null;
        String body = null;
        try {
            // Expected layout: five length digits, the header bytes, five length digits, then the
            // body bytes.
            byteArrayInputStream = new ByteArrayInputStream(packet.getData());
            byte[] buffer = new byte[5];
            byteArrayInputStream.read(buffer);
            // A prefix that is not five digits throws NumberFormatException, which is logged
            // below, leaving header null.
            buffer = new byte[parseInt(new String(buffer))];
            byteArrayInputStream.read(buffer);
            header = new String(buffer);
            buffer = new byte[5];
            byteArrayInputStream.read(buffer);
            int bodyLength = parseInt(new String(buffer));
            // A zero body length leaves body null, so the result is a Message with only a header.
            if (bodyLength > 0) {
                buffer = new byte[bodyLength];
                byteArrayInputStream.read(buffer);
                // Decryption runs before decompression, the reverse of pack, which compresses and
                // then encrypts.
                if (compress) {
                    buffer = decryptBytes(token, buffer, hash);
                }
                if (packet.isCompressed()) {
                    buffer = Compression.decompress(buffer);
                }
                body = new String(buffer);
            }
        } catch (Exception exception) {
            ErrorLog.log(exception);
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception exception2) {
                }
            }
        }
        // Null is returned only when parsing failed before the header was read.
        if (header == null && body == null) {
            return null;
        }
        return new Message(header, body);
    }

    public Packet pack(Message message, boolean compressBody, String hash) {
        if (message == null) {
            return null;
        }
        byte[] headerBytes = message.getHeader().getBytes();
        byte[] bodyBytes = message.getBody().getBytes();
        if (compressBody) {
            try {
                bodyBytes = Compression.compress(bodyBytes);
            } catch (Exception e) {
                // If compression fails, the original bytes are sent and the flag is cleared so the
                // Packet does not ask the receiver to decompress.
                compressBody = false;
            }
        }
        // With the compress flag set there are three chunks: the header, the encrypted proxy URL
        // and the encrypted body. Otherwise there are two: the header and the body as it stands.
        return new Packet(compressBody, compress ? packChunks(headerBytes, stringToBytes(token, ApiUrls.proxyUrl), encryptBytes(token, bodyBytes, hash)) : packChunks(headerBytes, bodyBytes));
    }
}
