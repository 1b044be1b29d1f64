#!/usr/bin/env python3
"""Writes the stand-in catalogue's songs (data/files/midi/*.mid) and placeholder files.

Each song is a standard MIDI file, format 1, 480 ticks per beat: track 0 holds the tempo, the
time signature and the title; track 1 the melody (right hand), track 2 a plain bass line (left
hand), both on channel 0 with a piano program. Run it from anywhere: python3 make_songs.py
"""
import os
import struct
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data", "files")
TPB = 480
NOTE = {"C": 0, "D": 2, "E": 4, "F": 5, "G": 7, "A": 9, "B": 11}


def pitch(name):
    """'C4' -> 60, 'F#3' -> 54."""
    step, rest = name[0], name[1:]
    acc = 0
    if rest.startswith("#"):
        acc, rest = 1, rest[1:]
    elif rest.startswith("b"):
        acc, rest = -1, rest[1:]
    return 12 * (int(rest) + 1) + NOTE[step] + acc


def vlq(n):
    out = [n & 0x7F]
    n >>= 7
    while n:
        out.append((n & 0x7F) | 0x80)
        n >>= 7
    return bytes(reversed(out))


def track(events):
    """events: (tick, bytes) pairs; returns an MTrk chunk with delta times and end of track."""
    body = b""
    last = 0
    for tick, data in sorted(events, key=lambda e: (e[0], e[1][0] & 0xF0 != 0x80)):
        body += vlq(tick - last) + data
        last = tick
    body += vlq(0) + b"\xff\x2f\x00"
    return b"MTrk" + struct.pack(">I", len(body)) + body


def notes(seq, velocity, channel=0):
    """seq: 'C4:1 D4:0.5 R:1 ...' (note or R for a rest, then beats)."""
    events, t = [], 0
    for item in seq.split():
        name, beats = item.split(":")
        length = int(float(beats) * TPB)
        if name != "R":
            p = pitch(name)
            events.append((t, bytes([0x90 | channel, p, velocity])))
            events.append((t + length - 10, bytes([0x80 | channel, p, 0])))
        t += length
    return events


def song(title, bpm, melody, bass, numerator=4):
    tempo = 60000000 // bpm
    meta = [
        (0, b"\xff\x03" + vlq(len(title.encode())) + title.encode()),
        (0, b"\xff\x51\x03" + tempo.to_bytes(3, "big")),
        (0, b"\xff\x58\x04" + bytes([numerator, 2, 24, 8])),
    ]
    right = [(0, b"\xc0\x00")] + notes(melody, 90)
    left = notes(bass, 64)
    header = b"MThd" + struct.pack(">IHHH", 6, 1, 3, TPB)
    return header + track(meta) + track(right) + track(left)


SONGS = {
    "twinkle.mid": ("Twinkle Twinkle Little Star", 100,
                    "C4:1 C4:1 G4:1 G4:1 A4:1 A4:1 G4:2 F4:1 F4:1 E4:1 E4:1 D4:1 D4:1 C4:2 "
                    "G4:1 G4:1 F4:1 F4:1 E4:1 E4:1 D4:2 G4:1 G4:1 F4:1 F4:1 E4:1 E4:1 D4:2 "
                    "C4:1 C4:1 G4:1 G4:1 A4:1 A4:1 G4:2 F4:1 F4:1 E4:1 E4:1 D4:1 D4:1 C4:2",
                    "C3:4 F3:2 C3:2 F3:2 C3:2 G3:2 C3:2 C3:2 F3:2 C3:2 G3:2 C3:2 F3:2 C3:2 G3:2 "
                    "C3:4 F3:2 C3:2 F3:2 C3:2 G3:2 C3:2"),
    "ode_to_joy.mid": ("Ode to Joy", 112,
                       "E4:1 E4:1 F4:1 G4:1 G4:1 F4:1 E4:1 D4:1 C4:1 C4:1 D4:1 E4:1 E4:1.5 D4:0.5 D4:2 "
                       "E4:1 E4:1 F4:1 G4:1 G4:1 F4:1 E4:1 D4:1 C4:1 C4:1 D4:1 E4:1 D4:1.5 C4:0.5 C4:2",
                       "C3:4 G2:4 C3:4 G2:4 C3:4 G2:4 C3:2 G2:2 C3:4"),
    "frere_jacques.mid": ("Frere Jacques", 120,
                          "C4:1 D4:1 E4:1 C4:1 C4:1 D4:1 E4:1 C4:1 E4:1 F4:1 G4:2 E4:1 F4:1 G4:2 "
                          "G4:0.5 A4:0.5 G4:0.5 F4:0.5 E4:1 C4:1 G4:0.5 A4:0.5 G4:0.5 F4:0.5 E4:1 C4:1 "
                          "C4:1 G3:1 C4:2 C4:1 G3:1 C4:2",
                          "C3:4 C3:4 C3:4 C3:4 C3:4 C3:4 C3:2 G2:2 C3:4"),
}


def sf2(name):
    """A minimal RIFF sfbk placeholder: version, engine and name; no samples or presets."""
    def chunk(cid, data):
        pad = b"\x00" if len(data) % 2 else b""
        return cid + struct.pack("<I", len(data)) + data + pad

    def lst(kind, body):
        return chunk(b"LIST", kind + body)

    info = lst(b"INFO", chunk(b"ifil", struct.pack("<HH", 2, 1)) + chunk(b"isng", b"EMU8000\x00")
               + chunk(b"INAM", name.encode() + b"\x00"))
    body = b"sfbk" + info + lst(b"sdta", b"") + lst(b"pdta", b"")
    return b"RIFF" + struct.pack("<I", len(body)) + body


def png(rgb, size=64):
    """A solid-colour PNG."""
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


if __name__ == "__main__":
    for file_name, (title, bpm, melody, bass) in SONGS.items():
        write(os.path.join(DATA, "midi", file_name), song(title, bpm, melody, bass))
    for file_name in ("Strings.sf2", "Guitar.sf2", "Organ.sf2"):
        write(os.path.join(DATA, "sf2", file_name), sf2(file_name[:-4]))
    for file_name, rgb in (("twinkle.png", (70, 110, 200)), ("ode_to_joy.png", (200, 150, 40)),
                           ("frere_jacques.png", (60, 160, 90)), ("strings.png", (150, 60, 60)),
                           ("guitar.png", (120, 80, 40)), ("organ.png", (90, 90, 160))):
        write(os.path.join(DATA, "images", file_name), png(rgb))
    # The two presets the app bundles in its assets.
    assets = os.path.join(HERE, "..", "..", "src", "main", "assets", "soundbank")
    for file_name in ("Grand-Piano.sf2", "Bright-Piano.sf2"):
        write(os.path.join(assets, file_name), sf2(file_name[:-4]))
