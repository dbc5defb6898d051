package com.garleria.quakewarning;

final class Gs1Ai392Decoder extends AbstractChannelBase {

   Gs1Ai392Decoder(ChannelConfig channelConfig) {
    super(channelConfig);
  }

  @Override
  public String parseInformation() throws NotFoundException, DecodingException {
    if (getInformation().getSize() < 48) {
      throw NotFoundException.create();
    }

    StringBuilder buf = new StringBuilder();

    appendAi(buf,8);

    int lastAiDigit = getGeneralDecoder().decodeNumeric(48, 2);
    buf.append("(392").append(lastAiDigit).append(')');

    DecodedInformation decodedInformation = getGeneralDecoder().decodeBlock(50, null);
    buf.append(decodedInformation.getInformation());

    return buf.toString();
  }

}
