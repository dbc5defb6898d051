/*
 * Builds AI 392 text from the information bits: it rejects inputs under 48 bits, then writes what
 * appendAi produces from bit 8, the (392x) label and the block decoded from bit 50.
 */
package com.garleria.quakewarning;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class Gs1Ai392Decoder extends AbstractChannelBase {

   Gs1Ai392Decoder(BitArray channelConfig) {
    super(channelConfig);
  }

  @Override
  public String parseInformation() throws NotFoundException, FormatException {
    if (getInformation().getSize() < 48) {
      throw NotFoundException.getNotFoundInstance();
    }

    StringBuilder buf = new StringBuilder();

    appendAi(buf,8);

    int lastAiDigit = getGeneralDecoder().decodeNumeric(48, 2);
    // The decodeNumeric value becomes the fourth label digit, so 2 gives (3922).
    buf.append("(392").append(lastAiDigit).append(')');

    DecodedInformation decodedInformation = getGeneralDecoder().decodeBlock(50, null);
    buf.append(decodedInformation.getInformation());

    return buf.toString();
  }

}
