#!/usr/bin/env python3
"""Placeholder clips for src/main/res/raw: each a plain 1 s sine tone (8 kHz mono 16-bit PCM), told apart by pitch."""
import math, os, struct, wave

RAW = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "raw")
TONES = {"voice_dbl": 440, "voice_wbk": 523, "voice_bk": 659, "voice_dbl2": 784, "voice_ls": 880, "ring_bell": 1047}
RATE, SECONDS, PEAK, FADE = 8000, 1.0, 16000, 0.02  # FADE: 20 ms in and out, so the tone starts and stops without a click

for name, hz in TONES.items():
    n = int(RATE * SECONDS)
    samples = (round(PEAK * min(1, i / (FADE * RATE), (n - i) / (FADE * RATE)) * math.sin(2 * math.pi * hz * i / RATE)) for i in range(n))
    with wave.open(os.path.join(RAW, name + ".wav"), "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(RATE)
        w.writeframes(b"".join(struct.pack("<h", s) for s in samples))
