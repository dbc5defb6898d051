/*
 * Writes a clamped index through the subclass's appendValue, then writes its transformed value
 * left-padded with zeros to six digits.
 */
package com.garleria.quakewarning;

import com.google.zxing.common.BitArray;

abstract class PaddedNumberWriter extends AbstractChannelBase {

	// 对外入口
	final void appendPadded(StringBuilder sb, int index, int count) {
		int startClamp = getConfig().clamp(index, count);
		appendValue(sb, startClamp);

		int padded = transformValue(startClamp);

		// 6为数字 填充零
		int pad = 100000;

		// Example: 42 gets four zeros, giving "000042"; values of 100000 or more get no padding.
		for (int i = 0; i < 5; i++) {
			if (padded / pad == 0) sb.append('0');
			pad /= 10;
		}

		sb.append(padded);
	}

	protected abstract void appendValue(StringBuilder sb, int value);

	protected abstract int transformValue(int value);

	PaddedNumberWriter(BitArray configuration) {
		super(configuration);
	}
}
