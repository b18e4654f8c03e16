/*
 * Builds a fixed 1171-byte array without storing it: deriveAuthData fills one position at a time,
 * trying each value in a small window and keeping the first one for which sha1_32 of the whole
 * buffer equals a hard-coded int. Every test hashes the full array, so each check sees all bytes
 * chosen so far plus a tail that is still zero. sha1_32 is the only helper; it reduces a SHA-1
 * digest to its leading 32 bits as a signed int. Both methods are static and share no state, and
 * the steps must run in the written order because each expected value depends on every earlier
 * choice.
 */
package com.faceunity.auth;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields, so it is never instantiated and caches nothing; each call
 * to deriveAuthData repeats the whole search and allocates a new array.
 */
public class AuthPack {
    // First four bytes of the SHA-1 digest read as a big-endian int; 0 if hashing fails.
    public static int sha1_32(byte[] data) {
        // Any exception from getInstance or digest, such as the algorithm being unavailable, is
        // swallowed and reported as 0, so a caller cannot tell a failure from a digest that really
        // starts with four zero bytes.
        try {
            // SHA1 is a standard alias for SHA-1 and yields a 20-byte digest of the whole array;
            // only the first four bytes of it are used below.
            byte[] crypt = MessageDigest.getInstance("SHA1").digest(data);
            // Each byte is masked with 0xff before shifting so a negative Java byte does not
            // sign-extend into the higher bits; for example crypt[3] = (byte)0xFF adds 255, not
            // -1. The four shifted parts occupy separate bit ranges, so + gives the same result as
            // |. A first byte of 0x80 or more sets bit 31 and makes the int negative: bytes 80 00
            // 00 01 give -2147483647, which is why many expected values in deriveAuthData are
            // negative.
            return  ((crypt[0] & 0xff) << 24) +
                    ((crypt[1] & 0xff) << 16) +
                    ((crypt[2] & 0xff) << 8) +
                    ((crypt[3] & 0xff) << 0);
        } catch (Exception e){
            // On failure deriveAuthData compares 0 against every expected value; any nonzero
            // expected value then never matches, and each byte is left at the last value of its
            // window.
            return 0;
        }
    }

    // Rebuilds the auth data one byte at a time: each byte takes the first value in its range
    // for which the hash of the whole buffer so far matches the expected value.
    public static byte[] deriveAuthData() {
        // Java zero-fills a new array, so when position k is tested every later position still
        // holds 0. Each expected value holds only for this exact 1171-byte length with that zero
        // tail; a different length changes every digest and no comparison would succeed.
        byte[] data = new byte[1171];
        // Tries -100 through -88, thirteen values, and each try hashes all 1171 bytes. If none
        // matches, data[0] is left at -88, because the byte is written before it is tested and
        // nothing resets it afterwards.
        for (int i = -100; i < -87; ++i) {
            // The cast is exact for this window: -100 fits in a byte and is stored as the bit
            // pattern 0x9C (256 - 100 = 156), which is what the digest sees.
            data[0] = (byte)i;
            // The whole buffer is hashed, not only the bytes set so far, so the match depends on
            // the 1170 trailing zeros as well as on the candidate.
            if (sha1_32(data) == -1839457791) {
                // break keeps the matching candidate in data[0]; later loops build on it and never
                // revisit it, so the search is greedy, one position at a time.
                break;
            }
        }
        // data[1] runs from -68 to -45, 24 values, with data[0] already fixed; had data[0] ended
        // on a different value, every digest here would differ and this expected value would not
        // be met.
        for (int i = -68; i < -44; ++i) {
            data[1] = (byte)i;
            if (sha1_32(data) == 1444609734) {
                break;
            }
        }
        // All candidates, 79 to 97, are positive and stored unchanged by the cast; the 19 tries
        // cost at most 19 full-buffer hashes before data[2] is settled.
        for (int i = 79; i < 98; ++i) {
            data[2] = (byte)i;
            if (sha1_32(data) == 1686471411) {
                break;
            }
        }
        // Six candidates, 23 to 28. Because each is written before the test, a run with no match
        // leaves data[3] at 28 rather than at its starting 0.
        for (int i = 23; i < 29; ++i) {
            data[3] = (byte)i;
            if (sha1_32(data) == 1451696076) {
                break;
            }
        }
        // -31 to -17 are stored as 0xE1 to 0xEF in two's complement; the digest works on those raw
        // bit patterns, so the signed form in the loop is only how the values are written.
        for (int i = -31; i < -16; ++i) {
            data[4] = (byte)i;
            if (sha1_32(data) == 398968503) {
                break;
            }
        }
        // This expected value holds only with data[0] to data[4] fixed as the earlier loops left
        // them; widening or reordering any earlier window can change those bytes and this
        // comparison would then fail.
        for (int i = 8; i < 18; ++i) {
            data[5] = (byte)i;
            if (sha1_32(data) == 1294180696) {
                break;
            }
        }
        // Eighteen values, 78 to 95. Only the first match counts, so even if a later value in the
        // window gave the same leading 32 bits, data[6] keeps the earlier one.
        for (int i = 78; i < 96; ++i) {
            data[6] = (byte)i;
            if (sha1_32(data) == -2140205552) {
                break;
            }
        }
        // The window ends just under the exclusive bound 128, so the last candidate is 127, the
        // largest value a byte can hold, and the cast never wraps to -128.
        for (int i = 120; i < 128; ++i) {
            data[7] = (byte)i;
            if (sha1_32(data) == 794655949) {
                break;
            }
        }
        // With 26 candidates this step can cost up to 26 SHA-1 passes over 1171 bytes, about
        // 30,446 bytes hashed for one output byte.
        for (int i = 34; i < 60; ++i) {
            data[8] = (byte)i;
            if (sha1_32(data) == -1375129277) {
                break;
            }
        }
        // Only 96 to 101 are tried. A wrong earlier byte shows up here only as six misses, after
        // which data[9] holds 101 and the search carries on without any error being raised.
        for (int i = 96; i < 102; ++i) {
            data[9] = (byte)i;
            if (sha1_32(data) == -1232001136) {
                break;
            }
        }
        // Twenty-one candidates from -66 (0xBE) to -46 (0xD2); the loop counter is an int, and
        // only its low eight bits reach the array.
        for (int i = -66; i < -45; ++i) {
            data[10] = (byte)i;
            if (sha1_32(data) == -1245637360) {
                break;
            }
        }
        // 27 values, 59 to 85. The expected value is negative, so a match needs a digest whose
        // first byte is 0x80 or higher.
        for (int i = 59; i < 86; ++i) {
            data[11] = (byte)i;
            if (sha1_32(data) == -12411026) {
                break;
            }
        }
        // Sixteen positive candidates, 48 to 63; once matched, position 12 is never written again,
        // since each index in this method belongs to exactly one loop.
        for (int i = 48; i < 64; ++i) {
            data[12] = (byte)i;
            if (sha1_32(data) == -255303780) {
                break;
            }
        }
        // Seventeen values, -19 to -3. The expected value is positive, so a match needs a digest
        // whose first byte is below 0x80.
        for (int i = -19; i < -2; ++i) {
            data[13] = (byte)i;
            if (sha1_32(data) == 154336996) {
                break;
            }
        }
        // data[14] is chosen from 26 to 39; the hash also covers positions 15 to 1170, which are
        // all still 0 at this point.
        for (int i = 26; i < 40; ++i) {
            data[14] = (byte)i;
            if (sha1_32(data) == -1522226977) {
                break;
            }
        }
        // -64 (0xC0) to -53 (0xCB), at most twelve tries.
        for (int i = -64; i < -52; ++i) {
            data[15] = (byte)i;
            if (sha1_32(data) == 279887775) {
                break;
            }
        }
        // Fourteen positive values, 62 to 75; without a match data[16] stays at 75.
        for (int i = 62; i < 76; ++i) {
            data[16] = (byte)i;
            if (sha1_32(data) == -1370364659) {
                break;
            }
        }
        // -46 (0xD2) to -33 (0xDF); the window is checked from its most negative end, so lower
        // values take precedence if more than one would match.
        for (int i = -46; i < -32; ++i) {
            data[17] = (byte)i;
            if (sha1_32(data) == 1645408429) {
                break;
            }
        }
        // The exclusive bound -1 makes -2 the last candidate; neither -1 nor 0 is tried, so
        // data[18] never keeps its starting 0 after this loop.
        for (int i = -22; i < -1; ++i) {
            data[18] = (byte)i;
            if (sha1_32(data) == -1900812910) {
                break;
            }
        }
        // Values 103 to 121. There is no fallback other than leaving the byte at 121 when nothing
        // matches.
        for (int i = 103; i < 122; ++i) {
            data[19] = (byte)i;
            if (sha1_32(data) == 1628129380) {
                break;
            }
        }
        // Nineteen values from -44 to -26; a miss on all of them still moves on to data[21] with
        // data[20] at -26.
        for (int i = -44; i < -25; ++i) {
            data[20] = (byte)i;
            if (sha1_32(data) == -1782540550) {
                break;
            }
        }
        // Twenty-seven candidates, 65 to 91. After a match at, say, 70, data[21] stays 70 for the
        // rest of the method because no later loop writes index 21.
        for (int i = 65; i < 92; ++i) {
            data[21] = (byte)i;
            if (sha1_32(data) == -1766387495) {
                break;
            }
        }
        // Twenty-four values, 44 to 67, the positions 23 onward still zero while they are tested.
        for (int i = 44; i < 68; ++i) {
            data[22] = (byte)i;
            if (sha1_32(data) == 1280982821) {
                break;
            }
        }
        // -94 (0xA2) to -79 (0xB1), sixteen values.
        for (int i = -94; i < -78; ++i) {
            data[23] = (byte)i;
            if (sha1_32(data) == -856225480) {
                break;
            }
        }
        // This window, -1 to 27, includes 0. With data[24] at 0 the buffer is exactly the one the
        // previous step tested last, so if that step stopped on its expected value, 0 cannot match
        // here because the two expected values differ; 0 is only a live candidate when the
        // previous loop ran out without a match.
        for (int i = -1; i < 28; ++i) {
            data[24] = (byte)i;
            if (sha1_32(data) == -307904571) {
                break;
            }
        }
        // Up to 28 tries, 48 to 75; fallback 75.
        for (int i = 48; i < 76; ++i) {
            data[25] = (byte)i;
            if (sha1_32(data) == 2134900267) {
                break;
            }
        }
        // Sixteen candidates from -51 (0xCD) to -36.
        for (int i = -51; i < -35; ++i) {
            data[26] = (byte)i;
            if (sha1_32(data) == 373175890) {
                break;
            }
        }
        // Twenty-four candidates from -79 (0xB1) to -56.
        for (int i = -79; i < -55; ++i) {
            data[27] = (byte)i;
            if (sha1_32(data) == 531125623) {
                break;
            }
        }
        // Twelve values, -18 (0xEE) to -7.
        for (int i = -18; i < -6; ++i) {
            data[28] = (byte)i;
            if (sha1_32(data) == 143631284) {
                break;
            }
        }
        // Starts at -128, the lowest byte value, and stops before -123, so data[29] can only end
        // as one of five patterns, 0x80 to 0x84.
        for (int i = -128; i < -123; ++i) {
            data[29] = (byte)i;
            if (sha1_32(data) == -1825574394) {
                break;
            }
        }
        // 31 candidates, -83 to -53, one of the widest windows in the method; the worst case is 31
        // × 1171 = 36,301 bytes hashed for this one position.
        for (int i = -83; i < -52; ++i) {
            data[30] = (byte)i;
            if (sha1_32(data) == 1806620028) {
                break;
            }
        }
        // Again from -128; fourteen values up to -115 (0x8D).
        for (int i = -128; i < -114; ++i) {
            data[31] = (byte)i;
            if (sha1_32(data) == 499592188) {
                break;
            }
        }
        // Eight values, -66 to -59.
        for (int i = -66; i < -58; ++i) {
            data[32] = (byte)i;
            if (sha1_32(data) == 856543490) {
                break;
            }
        }
        // 27 values, 43 to 69.
        for (int i = 43; i < 70; ++i) {
            data[33] = (byte)i;
            if (sha1_32(data) == 739214785) {
                break;
            }
        }
        // Twenty-three positive candidates, 100 to 122.
        for (int i = 100; i < 123; ++i) {
            data[34] = (byte)i;
            if (sha1_32(data) == 1096613140) {
                break;
            }
        }
        // Ten candidates, 17 to 26.
        for (int i = 17; i < 27; ++i) {
            data[35] = (byte)i;
            if (sha1_32(data) == 735507238) {
                break;
            }
        }
        // -126 (0x82) to -100 (0x9C), 27 tries at most.
        for (int i = -126; i < -99; ++i) {
            data[36] = (byte)i;
            if (sha1_32(data) == 1738469254) {
                break;
            }
        }
        // Twenty-two values from 29 to 50.
        for (int i = 29; i < 51; ++i) {
            data[37] = (byte)i;
            if (sha1_32(data) == -550852240) {
                break;
            }
        }
        // Ten values, 51 to 60; fallback 60.
        for (int i = 51; i < 61; ++i) {
            data[38] = (byte)i;
            if (sha1_32(data) == -801675941) {
                break;
            }
        }
        // -6 to 4 spans zero. The try at 0 rebuilds the buffer the previous step ended with, so
        // with distinct expected values it can stop on 0 only if the previous step found nothing.
        for (int i = -6; i < 5; ++i) {
            data[39] = (byte)i;
            if (sha1_32(data) == -179460846) {
                break;
            }
        }
        // Sixteen candidates, -122 (0x86) to -107.
        for (int i = -122; i < -106; ++i) {
            data[40] = (byte)i;
            if (sha1_32(data) == -136644220) {
                break;
            }
        }
        // Twelve values, 49 to 60.
        for (int i = 49; i < 61; ++i) {
            data[41] = (byte)i;
            if (sha1_32(data) == -886111064) {
                break;
            }
        }
        // Only 52 and 53 are tried. If 52 misses, data[42] ends as 53 whether 53 matches or not,
        // so the second comparison only decides whether the loop leaves by break or by its bound.
        for (int i = 52; i < 54; ++i) {
            data[42] = (byte)i;
            if (sha1_32(data) == -520655293) {
                break;
            }
        }
        // -121 (0x87) to -95, 27 values.
        for (int i = -121; i < -94; ++i) {
            data[43] = (byte)i;
            if (sha1_32(data) == -1778564768) {
                break;
            }
        }
        // Twenty-five candidates, 95 to 119.
        for (int i = 95; i < 120; ++i) {
            data[44] = (byte)i;
            if (sha1_32(data) == -382528981) {
                break;
            }
        }
        // Fifteen candidates, 61 to 75.
        for (int i = 61; i < 76; ++i) {
            data[45] = (byte)i;
            if (sha1_32(data) == 178818376) {
                break;
            }
        }
        // Crosses zero, -13 to 8. As with data[24], the try at 0 reproduces the previous step's
        // last buffer and cannot meet a different expected value after a match there.
        for (int i = -13; i < 9; ++i) {
            data[46] = (byte)i;
            if (sha1_32(data) == 1079145080) {
                break;
            }
        }
        // Twenty-six values, 35 to 60.
        for (int i = 35; i < 61; ++i) {
            data[47] = (byte)i;
            if (sha1_32(data) == -330279628) {
                break;
            }
        }
        // 110 through 127; the exclusive bound 128 keeps every candidate inside the byte range.
        for (int i = 110; i < 128; ++i) {
            data[48] = (byte)i;
            if (sha1_32(data) == 362499859) {
                break;
            }
        }
        // Thirteen candidates, -123 (0x85) to -111.
        for (int i = -123; i < -110; ++i) {
            data[49] = (byte)i;
            if (sha1_32(data) == 972392936) {
                break;
            }
        }
        // Nine values, 22 to 30.
        for (int i = 22; i < 31; ++i) {
            data[50] = (byte)i;
            if (sha1_32(data) == 1711464941) {
                break;
            }
        }
        // Nine values, 33 to 41.
        for (int i = 33; i < 42; ++i) {
            data[51] = (byte)i;
            if (sha1_32(data) == 274888049) {
                break;
            }
        }
        // Starts at 3, so zero is excluded and the first try always differs from the previous
        // step's buffer; eleven positive candidates.
        for (int i = 3; i < 14; ++i) {
            data[52] = (byte)i;
            if (sha1_32(data) == 1990910499) {
                break;
            }
        }
        // Twenty values, 41 to 60.
        for (int i = 41; i < 61; ++i) {
            data[53] = (byte)i;
            if (sha1_32(data) == 180705825) {
                break;
            }
        }
        // Thirteen values, 43 to 55.
        for (int i = 43; i < 56; ++i) {
            data[54] = (byte)i;
            if (sha1_32(data) == -2070840163) {
                break;
            }
        }
        // 27 values, -79 to -53.
        for (int i = -79; i < -52; ++i) {
            data[55] = (byte)i;
            if (sha1_32(data) == 2131469629) {
                break;
            }
        }
        // Sixteen values, -104 (0x98) to -89.
        for (int i = -104; i < -88; ++i) {
            data[56] = (byte)i;
            if (sha1_32(data) == 656065520) {
                break;
            }
        }
        // Twenty-four values, 50 to 73.
        for (int i = 50; i < 74; ++i) {
            data[57] = (byte)i;
            if (sha1_32(data) == 359557779) {
                break;
            }
        }
        // -128 to -120, the bottom nine byte patterns 0x80 to 0x88.
        for (int i = -128; i < -119; ++i) {
            data[58] = (byte)i;
            if (sha1_32(data) == 1834242904) {
                break;
            }
        }
        // Seven candidates, -91 to -85.
        for (int i = -91; i < -84; ++i) {
            data[59] = (byte)i;
            if (sha1_32(data) == -2040361819) {
                break;
            }
        }
        // Twenty-eight values, -36 to -9.
        for (int i = -36; i < -8; ++i) {
            data[60] = (byte)i;
            if (sha1_32(data) == 565748572) {
                break;
            }
        }
        // Twelve values, 33 to 44.
        for (int i = 33; i < 45; ++i) {
            data[61] = (byte)i;
            if (sha1_32(data) == -1018274678) {
                break;
            }
        }
        // Four candidates, 59 to 62; fallback 62.
        for (int i = 59; i < 63; ++i) {
            data[62] = (byte)i;
            if (sha1_32(data) == -2023606898) {
                break;
            }
        }
        // Nineteen values, -50 to -32.
        for (int i = -50; i < -31; ++i) {
            data[63] = (byte)i;
            if (sha1_32(data) == -1148901240) {
                break;
            }
        }
        // Two candidates, 54 and 55; a miss on 54 leaves 55 in place regardless of its digest.
        for (int i = 54; i < 56; ++i) {
            data[64] = (byte)i;
            if (sha1_32(data) == -591344712) {
                break;
            }
        }
        // Twenty-one values, 60 to 80.
        for (int i = 60; i < 81; ++i) {
            data[65] = (byte)i;
            if (sha1_32(data) == 1519974247) {
                break;
            }
        }
        // Twenty values, -74 to -55.
        for (int i = -74; i < -54; ++i) {
            data[66] = (byte)i;
            if (sha1_32(data) == 940752167) {
                break;
            }
        }
        // Three candidates, -26, -25, -24; fallback -24.
        for (int i = -26; i < -23; ++i) {
            data[67] = (byte)i;
            if (sha1_32(data) == -799480033) {
                break;
            }
        }
        // -7 to 9 crosses zero; the try at 0 repeats the previous step's buffer.
        for (int i = -7; i < 10; ++i) {
            data[68] = (byte)i;
            if (sha1_32(data) == 2143876467) {
                break;
            }
        }
        // Twenty values, 29 to 48.
        for (int i = 29; i < 49; ++i) {
            data[69] = (byte)i;
            if (sha1_32(data) == -43041394) {
                break;
            }
        }
        // Twenty-two values, -69 to -48.
        for (int i = -69; i < -47; ++i) {
            data[70] = (byte)i;
            if (sha1_32(data) == 1001958952) {
                break;
            }
        }
        // Eleven values, -15 to -5.
        for (int i = -15; i < -4; ++i) {
            data[71] = (byte)i;
            if (sha1_32(data) == -924043808) {
                break;
            }
        }
        // -128 to -124 again, five patterns from 0x80.
        for (int i = -128; i < -123; ++i) {
            data[72] = (byte)i;
            if (sha1_32(data) == -1039492017) {
                break;
            }
        }
        // Twenty-one values, 74 to 94.
        for (int i = 74; i < 95; ++i) {
            data[73] = (byte)i;
            if (sha1_32(data) == 1191866930) {
                break;
            }
        }
        // Fourteen values, -102 to -89.
        for (int i = -102; i < -88; ++i) {
            data[74] = (byte)i;
            if (sha1_32(data) == -1555300796) {
                break;
            }
        }
        // Thirteen positive values, 66 to 78.
        for (int i = 66; i < 79; ++i) {
            data[75] = (byte)i;
            if (sha1_32(data) == 2082297344) {
                break;
            }
        }
        // Five values, -65 to -61.
        for (int i = -65; i < -60; ++i) {
            data[76] = (byte)i;
            if (sha1_32(data) == 1501125811) {
                break;
            }
        }
        // Twenty-three values, -40 to -18.
        for (int i = -40; i < -17; ++i) {
            data[77] = (byte)i;
            if (sha1_32(data) == 1969399987) {
                break;
            }
        }
        // Eighteen values, 15 to 32.
        for (int i = 15; i < 33; ++i) {
            data[78] = (byte)i;
            if (sha1_32(data) == 1844956707) {
                break;
            }
        }
        // Twenty-five values, -56 to -32.
        for (int i = -56; i < -31; ++i) {
            data[79] = (byte)i;
            if (sha1_32(data) == -1181407622) {
                break;
            }
        }
        // Thirteen values, 14 to 26.
        for (int i = 14; i < 27; ++i) {
            data[80] = (byte)i;
            if (sha1_32(data) == 805498428) {
                break;
            }
        }
        // Fourteen values, 41 to 54.
        for (int i = 41; i < 55; ++i) {
            data[81] = (byte)i;
            if (sha1_32(data) == 1356503470) {
                break;
            }
        }
        // Sixteen values, 88 to 103.
        for (int i = 88; i < 104; ++i) {
            data[82] = (byte)i;
            if (sha1_32(data) == -1876078119) {
                break;
            }
        }
        // Eleven values, -55 to -45.
        for (int i = -55; i < -44; ++i) {
            data[83] = (byte)i;
            if (sha1_32(data) == -1845266796) {
                break;
            }
        }
        // 116 to 127, reaching the top byte value without wrapping.
        for (int i = 116; i < 128; ++i) {
            data[84] = (byte)i;
            if (sha1_32(data) == 1165030841) {
                break;
            }
        }
        // Twenty-one values, -55 to -35.
        for (int i = -55; i < -34; ++i) {
            data[85] = (byte)i;
            if (sha1_32(data) == 1671251448) {
                break;
            }
        }
        // Thirteen values, 34 to 46.
        for (int i = 34; i < 47; ++i) {
            data[86] = (byte)i;
            if (sha1_32(data) == -1428539229) {
                break;
            }
        }
        // Twenty-one values, 7 to 27.
        for (int i = 7; i < 28; ++i) {
            data[87] = (byte)i;
            if (sha1_32(data) == 1832435655) {
                break;
            }
        }
        // Twenty-four values, -70 to -47.
        for (int i = -70; i < -46; ++i) {
            data[88] = (byte)i;
            if (sha1_32(data) == 1938842692) {
                break;
            }
        }
        // Twenty-three values, 61 to 83.
        for (int i = 61; i < 84; ++i) {
            data[89] = (byte)i;
            if (sha1_32(data) == -620407515) {
                break;
            }
        }
        // Sixteen values, 89 to 104.
        for (int i = 89; i < 105; ++i) {
            data[90] = (byte)i;
            if (sha1_32(data) == -1141591966) {
                break;
            }
        }
        // Twenty-three values, 54 to 76.
        for (int i = 54; i < 77; ++i) {
            data[91] = (byte)i;
            if (sha1_32(data) == 954876306) {
                break;
            }
        }
        // Twenty-seven values, 78 to 104.
        for (int i = 78; i < 105; ++i) {
            data[92] = (byte)i;
            if (sha1_32(data) == -2109673145) {
                break;
            }
        }
        // 108 to 127, twenty tries ending at the largest byte value.
        for (int i = 108; i < 128; ++i) {
            data[93] = (byte)i;
            if (sha1_32(data) == -1286486257) {
                break;
            }
        }
        // Four candidates, -99 to -96.
        for (int i = -99; i < -95; ++i) {
            data[94] = (byte)i;
            if (sha1_32(data) == -222667906) {
                break;
            }
        }
        // Ten candidates, -90 to -81.
        for (int i = -90; i < -80; ++i) {
            data[95] = (byte)i;
            if (sha1_32(data) == 1011805353) {
                break;
            }
        }
        // Twelve candidates, -38 to -27.
        for (int i = -38; i < -26; ++i) {
            data[96] = (byte)i;
            if (sha1_32(data) == -1580960005) {
                break;
            }
        }
        // Fifteen candidates, -124 to -110.
        for (int i = -124; i < -109; ++i) {
            data[97] = (byte)i;
            if (sha1_32(data) == -1683143974) {
                break;
            }
        }
        // Six candidates, -53 to -48.
        for (int i = -53; i < -47; ++i) {
            data[98] = (byte)i;
            if (sha1_32(data) == -1998786772) {
                break;
            }
        }
        // Fifteen candidates, 50 to 64.
        for (int i = 50; i < 65; ++i) {
            data[99] = (byte)i;
            if (sha1_32(data) == -740017253) {
                break;
            }
        }
        // 121 to 127, seven tries covering the highest seven byte values.
        for (int i = 121; i < 128; ++i) {
            data[100] = (byte)i;
            if (sha1_32(data) == 570965916) {
                break;
            }
        }
        // Twenty-seven candidates, -82 to -56.
        for (int i = -82; i < -55; ++i) {
            data[101] = (byte)i;
            if (sha1_32(data) == 558892562) {
                break;
            }
        }
        // Twelve candidates, -93 to -82.
        for (int i = -93; i < -81; ++i) {
            data[102] = (byte)i;
            if (sha1_32(data) == -299149580) {
                break;
            }
        }
        // Fourteen candidates, 109 to 122.
        for (int i = 109; i < 123; ++i) {
            data[103] = (byte)i;
            if (sha1_32(data) == -1021200435) {
                break;
            }
        }
        // Sixteen candidates, -85 to -70.
        for (int i = -85; i < -69; ++i) {
            data[104] = (byte)i;
            if (sha1_32(data) == 1003598748) {
                break;
            }
        }
        // Twenty-six candidates, 11 to 36.
        for (int i = 11; i < 37; ++i) {
            data[105] = (byte)i;
            if (sha1_32(data) == -751984845) {
                break;
            }
        }
        // Eleven candidates, -22 to -12.
        for (int i = -22; i < -11; ++i) {
            data[106] = (byte)i;
            if (sha1_32(data) == -405446937) {
                break;
            }
        }
        // Again 121 to 127; a run with no match leaves 127.
        for (int i = 121; i < 128; ++i) {
            data[107] = (byte)i;
            if (sha1_32(data) == 153225939) {
                break;
            }
        }
        // Nine candidates, -43 to -35.
        for (int i = -43; i < -34; ++i) {
            data[108] = (byte)i;
            if (sha1_32(data) == 1672935009) {
                break;
            }
        }
        // Thirteen candidates, -110 to -98.
        for (int i = -110; i < -97; ++i) {
            data[109] = (byte)i;
            if (sha1_32(data) == -1992643413) {
                break;
            }
        }
        // Thirteen candidates, -67 to -55.
        for (int i = -67; i < -54; ++i) {
            data[110] = (byte)i;
            if (sha1_32(data) == -1097794452) {
                break;
            }
        }
        // Thirteen candidates, 8 to 20.
        for (int i = 8; i < 21; ++i) {
            data[111] = (byte)i;
            if (sha1_32(data) == 99990688) {
                break;
            }
        }
        // Twelve candidates, -18 to -7.
        for (int i = -18; i < -6; ++i) {
            data[112] = (byte)i;
            if (sha1_32(data) == 1434649933) {
                break;
            }
        }
        // Fifteen candidates, -44 to -30.
        for (int i = -44; i < -29; ++i) {
            data[113] = (byte)i;
            if (sha1_32(data) == -1575906624) {
                break;
            }
        }
        // Twenty-five candidates, -36 to -12.
        for (int i = -36; i < -11; ++i) {
            data[114] = (byte)i;
            if (sha1_32(data) == 2021461896) {
                break;
            }
        }
        // Twenty-two candidates, -49 to -28.
        for (int i = -49; i < -27; ++i) {
            data[115] = (byte)i;
            if (sha1_32(data) == 586491553) {
                break;
            }
        }
        // Seventeen candidates, 79 to 95.
        for (int i = 79; i < 96; ++i) {
            data[116] = (byte)i;
            if (sha1_32(data) == -584450132) {
                break;
            }
        }
        // -10 to 10 crosses zero, 21 candidates; the try at 0 reproduces the previous step's
        // buffer.
        for (int i = -10; i < 11; ++i) {
            data[117] = (byte)i;
            if (sha1_32(data) == 390815657) {
                break;
            }
        }
        // Fourteen candidates, -32 to -19.
        for (int i = -32; i < -18; ++i) {
            data[118] = (byte)i;
            if (sha1_32(data) == 275628840) {
                break;
            }
        }
        // -9 to 4 crosses zero, fourteen candidates.
        for (int i = -9; i < 5; ++i) {
            data[119] = (byte)i;
            if (sha1_32(data) == -1829511532) {
                break;
            }
        }
        // Twenty candidates, 27 to 46.
        for (int i = 27; i < 47; ++i) {
            data[120] = (byte)i;
            if (sha1_32(data) == 634701211) {
                break;
            }
        }
        // Eighteen candidates, 72 to 89.
        for (int i = 72; i < 90; ++i) {
            data[121] = (byte)i;
            if (sha1_32(data) == -1844909318) {
                break;
            }
        }
        // Only -4, -3 and -2; the exclusive bound -1 keeps -1 and 0 out.
        for (int i = -4; i < -1; ++i) {
            data[122] = (byte)i;
            if (sha1_32(data) == 1560368038) {
                break;
            }
        }
        // Starts at -127, not -128, so 0x80 can never be chosen for data[123]; up to eight tries
        // ending at -120.
        for (int i = -127; i < -119; ++i) {
            data[123] = (byte)i;
            if (sha1_32(data) == 403049091) {
                break;
            }
        }
        // Six candidates, -84 to -79.
        for (int i = -84; i < -78; ++i) {
            data[124] = (byte)i;
            if (sha1_32(data) == -1529379119) {
                break;
            }
        }
        // 119 to 127, nine values up to the byte maximum.
        for (int i = 119; i < 128; ++i) {
            data[125] = (byte)i;
            if (sha1_32(data) == 113414574) {
                break;
            }
        }
        // Twenty-two candidates, -35 to -14.
        for (int i = -35; i < -13; ++i) {
            data[126] = (byte)i;
            if (sha1_32(data) == 989533107) {
                break;
            }
        }
        // Eleven candidates, 76 to 86.
        for (int i = 76; i < 87; ++i) {
            data[127] = (byte)i;
            if (sha1_32(data) == -536445930) {
                break;
            }
        }
        // Eighteen candidates, -20 to -3.
        for (int i = -20; i < -2; ++i) {
            data[128] = (byte)i;
            if (sha1_32(data) == 1554884740) {
                break;
            }
        }
        // Seven candidates, 94 to 100.
        for (int i = 94; i < 101; ++i) {
            data[129] = (byte)i;
            if (sha1_32(data) == 1832778337) {
                break;
            }
        }
        // Eighteen candidates, -39 to -22.
        for (int i = -39; i < -21; ++i) {
            data[130] = (byte)i;
            if (sha1_32(data) == 1546792504) {
                break;
            }
        }
        // Fourteen candidates, 40 to 53.
        for (int i = 40; i < 54; ++i) {
            data[131] = (byte)i;
            if (sha1_32(data) == -1263519000) {
                break;
            }
        }
        // Twenty-one candidates, -106 to -86.
        for (int i = -106; i < -85; ++i) {
            data[132] = (byte)i;
            if (sha1_32(data) == 322838089) {
                break;
            }
        }
        // Ten candidates, -110 to -101.
        for (int i = -110; i < -100; ++i) {
            data[133] = (byte)i;
            if (sha1_32(data) == -1000180420) {
                break;
            }
        }
        // Nineteen candidates, -23 to -5.
        for (int i = -23; i < -4; ++i) {
            data[134] = (byte)i;
            if (sha1_32(data) == -1488540650) {
                break;
            }
        }
        // Fifteen candidates, -93 to -79.
        for (int i = -93; i < -78; ++i) {
            data[135] = (byte)i;
            if (sha1_32(data) == -1869984389) {
                break;
            }
        }
        // Eighteen candidates, -99 to -82.
        for (int i = -99; i < -81; ++i) {
            data[136] = (byte)i;
            if (sha1_32(data) == -1279687397) {
                break;
            }
        }
        // Eight candidates, -34 to -27.
        for (int i = -34; i < -26; ++i) {
            data[137] = (byte)i;
            if (sha1_32(data) == 1759606572) {
                break;
            }
        }
        // Twenty-one candidates, 52 to 72.
        for (int i = 52; i < 73; ++i) {
            data[138] = (byte)i;
            if (sha1_32(data) == 2093700873) {
                break;
            }
        }
        // -7 to 7 crosses zero; fifteen candidates, with 0 the eighth try.
        for (int i = -7; i < 8; ++i) {
            data[139] = (byte)i;
            if (sha1_32(data) == -481925612) {
                break;
            }
        }
        // Nine candidates, -50 to -42.
        for (int i = -50; i < -41; ++i) {
            data[140] = (byte)i;
            if (sha1_32(data) == -1037835095) {
                break;
            }
        }
        // Twelve candidates, -68 to -57.
        for (int i = -68; i < -56; ++i) {
            data[141] = (byte)i;
            if (sha1_32(data) == -2021590561) {
                break;
            }
        }
        // Twenty-one candidates, -113 to -93.
        for (int i = -113; i < -92; ++i) {
            data[142] = (byte)i;
            if (sha1_32(data) == -912952469) {
                break;
            }
        }
        // Twenty-two candidates, 15 to 36.
        for (int i = 15; i < 37; ++i) {
            data[143] = (byte)i;
            if (sha1_32(data) == -1379197130) {
                break;
            }
        }
        // Eight candidates, -116 to -109.
        for (int i = -116; i < -108; ++i) {
            data[144] = (byte)i;
            if (sha1_32(data) == 176364437) {
                break;
            }
        }
        // Seven candidates, 26 to 32.
        for (int i = 26; i < 33; ++i) {
            data[145] = (byte)i;
            if (sha1_32(data) == 969447605) {
                break;
            }
        }
        // Seventeen candidates, -120 to -104.
        for (int i = -120; i < -103; ++i) {
            data[146] = (byte)i;
            if (sha1_32(data) == 1697518146) {
                break;
            }
        }
        // Eleven candidates, -14 to -4.
        for (int i = -14; i < -3; ++i) {
            data[147] = (byte)i;
            if (sha1_32(data) == 1110303926) {
                break;
            }
        }
        // Twenty-two candidates, 83 to 104.
        for (int i = 83; i < 105; ++i) {
            data[148] = (byte)i;
            if (sha1_32(data) == 29946103) {
                break;
            }
        }
        // Twenty-four candidates, -100 to -77.
        for (int i = -100; i < -76; ++i) {
            data[149] = (byte)i;
            if (sha1_32(data) == -1047852272) {
                break;
            }
        }
        // Thirteen candidates, 57 to 69.
        for (int i = 57; i < 70; ++i) {
            data[150] = (byte)i;
            if (sha1_32(data) == 306993444) {
                break;
            }
        }
        // Nineteen candidates, 66 to 84.
        for (int i = 66; i < 85; ++i) {
            data[151] = (byte)i;
            if (sha1_32(data) == -1683710327) {
                break;
            }
        }
        // Sixteen candidates, -19 to -4.
        for (int i = -19; i < -3; ++i) {
            data[152] = (byte)i;
            if (sha1_32(data) == 440135287) {
                break;
            }
        }
        // Ten candidates, 73 to 82.
        for (int i = 73; i < 83; ++i) {
            data[153] = (byte)i;
            if (sha1_32(data) == 1634508715) {
                break;
            }
        }
        // Sixteen candidates, 112 to 127.
        for (int i = 112; i < 128; ++i) {
            data[154] = (byte)i;
            if (sha1_32(data) == 422744851) {
                break;
            }
        }
        // Ten candidates, -109 to -100.
        for (int i = -109; i < -99; ++i) {
            data[155] = (byte)i;
            if (sha1_32(data) == 830135657) {
                break;
            }
        }
        // Twelve candidates, -26 to -15.
        for (int i = -26; i < -14; ++i) {
            data[156] = (byte)i;
            if (sha1_32(data) == 344906737) {
                break;
            }
        }
        // Nineteen candidates, -54 to -36.
        for (int i = -54; i < -35; ++i) {
            data[157] = (byte)i;
            if (sha1_32(data) == -2106065008) {
                break;
            }
        }
        // Eleven candidates, -26 to -16.
        for (int i = -26; i < -15; ++i) {
            data[158] = (byte)i;
            if (sha1_32(data) == -1863922824) {
                break;
            }
        }
        // Ten candidates, -42 to -33.
        for (int i = -42; i < -32; ++i) {
            data[159] = (byte)i;
            if (sha1_32(data) == -1283429367) {
                break;
            }
        }
        // Fourteen candidates, 86 to 99.
        for (int i = 86; i < 100; ++i) {
            data[160] = (byte)i;
            if (sha1_32(data) == 1944392810) {
                break;
            }
        }
        // 119 to 127 at the top of the byte range.
        for (int i = 119; i < 128; ++i) {
            data[161] = (byte)i;
            if (sha1_32(data) == -925406882) {
                break;
            }
        }
        // Six candidates, 25 to 30.
        for (int i = 25; i < 31; ++i) {
            data[162] = (byte)i;
            if (sha1_32(data) == -1180515836) {
                break;
            }
        }
        // Twenty-seven candidates, -116 to -90.
        for (int i = -116; i < -89; ++i) {
            data[163] = (byte)i;
            if (sha1_32(data) == 298207499) {
                break;
            }
        }
        // Seventeen candidates, 44 to 60.
        for (int i = 44; i < 61; ++i) {
            data[164] = (byte)i;
            if (sha1_32(data) == 953914418) {
                break;
            }
        }
        // Sixteen candidates, 2 to 17; zero is excluded.
        for (int i = 2; i < 18; ++i) {
            data[165] = (byte)i;
            if (sha1_32(data) == -1933935790) {
                break;
            }
        }
        // Eight candidates, -70 to -63.
        for (int i = -70; i < -62; ++i) {
            data[166] = (byte)i;
            if (sha1_32(data) == -1965096205) {
                break;
            }
        }
        // The window holds only 73, so data[167] always ends as 73; the body runs once and the
        // comparison only decides how the loop exits, at the cost of one pass over the buffer.
        for (int i = 73; i < 74; ++i) {
            data[167] = (byte)i;
            if (sha1_32(data) == 290498712) {
                break;
            }
        }
        // Eleven values from -128 to -118.
        for (int i = -128; i < -117; ++i) {
            data[168] = (byte)i;
            if (sha1_32(data) == -229857973) {
                break;
            }
        }
        // Seventeen candidates, -97 to -81.
        for (int i = -97; i < -80; ++i) {
            data[169] = (byte)i;
            if (sha1_32(data) == -244311811) {
                break;
            }
        }
        // Fifteen candidates, 37 to 51.
        for (int i = 37; i < 52; ++i) {
            data[170] = (byte)i;
            if (sha1_32(data) == 1098358730) {
                break;
            }
        }
        // Twenty-six candidates, 33 to 58.
        for (int i = 33; i < 59; ++i) {
            data[171] = (byte)i;
            if (sha1_32(data) == 1169430674) {
                break;
            }
        }
        // Eight candidates, 2 to 9.
        for (int i = 2; i < 10; ++i) {
            data[172] = (byte)i;
            if (sha1_32(data) == -337604712) {
                break;
            }
        }
        // Six candidates, -13 to -8.
        for (int i = -13; i < -7; ++i) {
            data[173] = (byte)i;
            if (sha1_32(data) == -1904446589) {
                break;
            }
        }
        // Seventeen candidates, -27 to -11.
        for (int i = -27; i < -10; ++i) {
            data[174] = (byte)i;
            if (sha1_32(data) == -1293949643) {
                break;
            }
        }
        // Seventeen candidates, -61 to -45.
        for (int i = -61; i < -44; ++i) {
            data[175] = (byte)i;
            if (sha1_32(data) == -874166482) {
                break;
            }
        }
        // Thirteen candidates, 57 to 69.
        for (int i = 57; i < 70; ++i) {
            data[176] = (byte)i;
            if (sha1_32(data) == -1957166656) {
                break;
            }
        }
        // Eight candidates, -70 to -63.
        for (int i = -70; i < -62; ++i) {
            data[177] = (byte)i;
            if (sha1_32(data) == -1896223357) {
                break;
            }
        }
        // 124 to 127, the four highest byte values.
        for (int i = 124; i < 128; ++i) {
            data[178] = (byte)i;
            if (sha1_32(data) == 1134914679) {
                break;
            }
        }
        // Ten candidates, -46 to -37.
        for (int i = -46; i < -36; ++i) {
            data[179] = (byte)i;
            if (sha1_32(data) == -1582000701) {
                break;
            }
        }
        // Twelve candidates, 72 to 83.
        for (int i = 72; i < 84; ++i) {
            data[180] = (byte)i;
            if (sha1_32(data) == -572852859) {
                break;
            }
        }
        // Twelve candidates, 47 to 58.
        for (int i = 47; i < 59; ++i) {
            data[181] = (byte)i;
            if (sha1_32(data) == -636759056) {
                break;
            }
        }
        // Twenty-nine candidates, 8 to 36.
        for (int i = 8; i < 37; ++i) {
            data[182] = (byte)i;
            if (sha1_32(data) == 823572349) {
                break;
            }
        }
        // Twelve candidates, -72 to -61.
        for (int i = -72; i < -60; ++i) {
            data[183] = (byte)i;
            if (sha1_32(data) == -706232746) {
                break;
            }
        }
        // Nineteen candidates, 31 to 49.
        for (int i = 31; i < 50; ++i) {
            data[184] = (byte)i;
            if (sha1_32(data) == 103805741) {
                break;
            }
        }
        // Twenty-two candidates, 13 to 34.
        for (int i = 13; i < 35; ++i) {
            data[185] = (byte)i;
            if (sha1_32(data) == -110901437) {
                break;
            }
        }
        // Thirteen candidates, -59 to -47.
        for (int i = -59; i < -46; ++i) {
            data[186] = (byte)i;
            if (sha1_32(data) == 1112931917) {
                break;
            }
        }
        // Ten candidates, -57 to -48.
        for (int i = -57; i < -47; ++i) {
            data[187] = (byte)i;
            if (sha1_32(data) == -310300041) {
                break;
            }
        }
        // Eleven candidates, 52 to 62.
        for (int i = 52; i < 63; ++i) {
            data[188] = (byte)i;
            if (sha1_32(data) == 1156422751) {
                break;
            }
        }
        // Sixteen candidates, -44 to -29.
        for (int i = -44; i < -28; ++i) {
            data[189] = (byte)i;
            if (sha1_32(data) == 226626266) {
                break;
            }
        }
        // Ten candidates, 47 to 56.
        for (int i = 47; i < 57; ++i) {
            data[190] = (byte)i;
            if (sha1_32(data) == -1684307304) {
                break;
            }
        }
        // Eleven candidates, -32 to -22.
        for (int i = -32; i < -21; ++i) {
            data[191] = (byte)i;
            if (sha1_32(data) == 992678626) {
                break;
            }
        }
        // Twenty-four candidates, 22 to 45.
        for (int i = 22; i < 46; ++i) {
            data[192] = (byte)i;
            if (sha1_32(data) == 1863349979) {
                break;
            }
        }
        // Sixteen candidates, 10 to 25.
        for (int i = 10; i < 26; ++i) {
            data[193] = (byte)i;
            if (sha1_32(data) == 1824811873) {
                break;
            }
        }
        // -3 to 12 crosses zero, with 0 the fourth try.
        for (int i = -3; i < 13; ++i) {
            data[194] = (byte)i;
            if (sha1_32(data) == -666259498) {
                break;
            }
        }
        // Eleven candidates, 70 to 80.
        for (int i = 70; i < 81; ++i) {
            data[195] = (byte)i;
            if (sha1_32(data) == -2044403806) {
                break;
            }
        }
        // Twenty-five candidates, -126 to -102.
        for (int i = -126; i < -101; ++i) {
            data[196] = (byte)i;
            if (sha1_32(data) == 2068400169) {
                break;
            }
        }
        // Fifteen candidates, -24 to -10.
        for (int i = -24; i < -9; ++i) {
            data[197] = (byte)i;
            if (sha1_32(data) == 1203495715) {
                break;
            }
        }
        // Seventeen candidates, 60 to 76.
        for (int i = 60; i < 77; ++i) {
            data[198] = (byte)i;
            if (sha1_32(data) == -1226487326) {
                break;
            }
        }
        // Eighteen candidates, 7 to 24.
        for (int i = 7; i < 25; ++i) {
            data[199] = (byte)i;
            if (sha1_32(data) == -700585327) {
                break;
            }
        }
        // Twenty-six candidates, 79 to 104.
        for (int i = 79; i < 105; ++i) {
            data[200] = (byte)i;
            if (sha1_32(data) == 1896971790) {
                break;
            }
        }
        // Nine candidates, 35 to 43.
        for (int i = 35; i < 44; ++i) {
            data[201] = (byte)i;
            if (sha1_32(data) == 2023645760) {
                break;
            }
        }
        // Eleven candidates, -105 to -95.
        for (int i = -105; i < -94; ++i) {
            data[202] = (byte)i;
            if (sha1_32(data) == -1970202540) {
                break;
            }
        }
        // Two candidates, 125 and 126; the bound leaves 127 out, so the fallback is 126.
        for (int i = 125; i < 127; ++i) {
            data[203] = (byte)i;
            if (sha1_32(data) == -1610993597) {
                break;
            }
        }
        // Twenty-one candidates, -118 to -98.
        for (int i = -118; i < -97; ++i) {
            data[204] = (byte)i;
            if (sha1_32(data) == -534338436) {
                break;
            }
        }
        // Eight candidates, -59 to -52.
        for (int i = -59; i < -51; ++i) {
            data[205] = (byte)i;
            if (sha1_32(data) == 1861231123) {
                break;
            }
        }
        // Twenty-two candidates, -89 to -68.
        for (int i = -89; i < -67; ++i) {
            data[206] = (byte)i;
            if (sha1_32(data) == -1836224864) {
                break;
            }
        }
        // Thirteen candidates, 65 to 77.
        for (int i = 65; i < 78; ++i) {
            data[207] = (byte)i;
            if (sha1_32(data) == 1271931621) {
                break;
            }
        }
        // 110 to 126; the bound 127 keeps 127 out of this window.
        for (int i = 110; i < 127; ++i) {
            data[208] = (byte)i;
            if (sha1_32(data) == -1451075787) {
                break;
            }
        }
        // Sixteen candidates, -51 to -36.
        for (int i = -51; i < -35; ++i) {
            data[209] = (byte)i;
            if (sha1_32(data) == 940967808) {
                break;
            }
        }
        // Four candidates, -58 to -55.
        for (int i = -58; i < -54; ++i) {
            data[210] = (byte)i;
            if (sha1_32(data) == 515538152) {
                break;
            }
        }
        // Thirteen candidates, -118 to -106.
        for (int i = -118; i < -105; ++i) {
            data[211] = (byte)i;
            if (sha1_32(data) == -742664097) {
                break;
            }
        }
        // Fourteen candidates, 73 to 86.
        for (int i = 73; i < 87; ++i) {
            data[212] = (byte)i;
            if (sha1_32(data) == -1735745159) {
                break;
            }
        }
        // Eight candidates, 80 to 87.
        for (int i = 80; i < 88; ++i) {
            data[213] = (byte)i;
            if (sha1_32(data) == -1436159030) {
                break;
            }
        }
        // Eight candidates, -98 to -91.
        for (int i = -98; i < -90; ++i) {
            data[214] = (byte)i;
            if (sha1_32(data) == 34470376) {
                break;
            }
        }
        // Eleven candidates, -69 to -59.
        for (int i = -69; i < -58; ++i) {
            data[215] = (byte)i;
            if (sha1_32(data) == 1155820089) {
                break;
            }
        }
        // Twenty-five candidates, -52 to -28.
        for (int i = -52; i < -27; ++i) {
            data[216] = (byte)i;
            if (sha1_32(data) == 189807528) {
                break;
            }
        }
        // Fourteen candidates, -99 to -86.
        for (int i = -99; i < -85; ++i) {
            data[217] = (byte)i;
            if (sha1_32(data) == 1018903804) {
                break;
            }
        }
        // Ten candidates, -79 to -70.
        for (int i = -79; i < -69; ++i) {
            data[218] = (byte)i;
            if (sha1_32(data) == -1109026056) {
                break;
            }
        }
        // Fifteen candidates, 69 to 83.
        for (int i = 69; i < 84; ++i) {
            data[219] = (byte)i;
            if (sha1_32(data) == 1659775399) {
                break;
            }
        }
        // Thirteen candidates, -60 to -48.
        for (int i = -60; i < -47; ++i) {
            data[220] = (byte)i;
            if (sha1_32(data) == -1245397644) {
                break;
            }
        }
        // Four candidates, -80 to -77.
        for (int i = -80; i < -76; ++i) {
            data[221] = (byte)i;
            if (sha1_32(data) == -1556120965) {
                break;
            }
        }
        // Fourteen candidates, 75 to 88.
        for (int i = 75; i < 89; ++i) {
            data[222] = (byte)i;
            if (sha1_32(data) == -1197201318) {
                break;
            }
        }
        // Seven candidates, -31 to -25.
        for (int i = -31; i < -24; ++i) {
            data[223] = (byte)i;
            if (sha1_32(data) == 1463881956) {
                break;
            }
        }
        // Thirteen candidates, 52 to 64.
        for (int i = 52; i < 65; ++i) {
            data[224] = (byte)i;
            if (sha1_32(data) == -1448020114) {
                break;
            }
        }
        // Thirteen candidates, -115 to -103.
        for (int i = -115; i < -102; ++i) {
            data[225] = (byte)i;
            if (sha1_32(data) == 1130301067) {
                break;
            }
        }
        // Three candidates, 92, 93 and 94.
        for (int i = 92; i < 95; ++i) {
            data[226] = (byte)i;
            if (sha1_32(data) == -825434459) {
                break;
            }
        }
        // Seventeen candidates, -64 to -48.
        for (int i = -64; i < -47; ++i) {
            data[227] = (byte)i;
            if (sha1_32(data) == -1595013229) {
                break;
            }
        }
        // Twelve candidates, 104 to 115.
        for (int i = 104; i < 116; ++i) {
            data[228] = (byte)i;
            if (sha1_32(data) == 1282685895) {
                break;
            }
        }
        // Fifteen candidates, -103 to -89.
        for (int i = -103; i < -88; ++i) {
            data[229] = (byte)i;
            if (sha1_32(data) == 566672235) {
                break;
            }
        }
        // 114 to 127, ending at the byte maximum.
        for (int i = 114; i < 128; ++i) {
            data[230] = (byte)i;
            if (sha1_32(data) == -2052680097) {
                break;
            }
        }
        // Sixteen candidates, 44 to 59.
        for (int i = 44; i < 60; ++i) {
            data[231] = (byte)i;
            if (sha1_32(data) == -1941149214) {
                break;
            }
        }
        // Eleven candidates, 57 to 67.
        for (int i = 57; i < 68; ++i) {
            data[232] = (byte)i;
            if (sha1_32(data) == 223450349) {
                break;
            }
        }
        // Twenty-eight candidates, 95 to 122.
        for (int i = 95; i < 123; ++i) {
            data[233] = (byte)i;
            if (sha1_32(data) == 1783056120) {
                break;
            }
        }
        // Twelve candidates, -28 to -17.
        for (int i = -28; i < -16; ++i) {
            data[234] = (byte)i;
            if (sha1_32(data) == 612304050) {
                break;
            }
        }
        // Eighteen candidates, 35 to 52.
        for (int i = 35; i < 53; ++i) {
            data[235] = (byte)i;
            if (sha1_32(data) == -948660578) {
                break;
            }
        }
        // Twenty-two candidates, 17 to 38.
        for (int i = 17; i < 39; ++i) {
            data[236] = (byte)i;
            if (sha1_32(data) == 742274479) {
                break;
            }
        }
        // Eighteen candidates, 15 to 32.
        for (int i = 15; i < 33; ++i) {
            data[237] = (byte)i;
            if (sha1_32(data) == 1362335667) {
                break;
            }
        }
        // Twelve candidates, 79 to 90.
        for (int i = 79; i < 91; ++i) {
            data[238] = (byte)i;
            if (sha1_32(data) == -535936230) {
                break;
            }
        }
        // Twenty-one candidates, -102 to -82.
        for (int i = -102; i < -81; ++i) {
            data[239] = (byte)i;
            if (sha1_32(data) == -1401394912) {
                break;
            }
        }
        // Sixteen candidates, -92 to -77.
        for (int i = -92; i < -76; ++i) {
            data[240] = (byte)i;
            if (sha1_32(data) == -364736465) {
                break;
            }
        }
        // Sixteen candidates, 110 to 125.
        for (int i = 110; i < 126; ++i) {
            data[241] = (byte)i;
            if (sha1_32(data) == -1468440785) {
                break;
            }
        }
        // 112 to 127, sixteen values up to the byte maximum.
        for (int i = 112; i < 128; ++i) {
            data[242] = (byte)i;
            if (sha1_32(data) == 836467172) {
                break;
            }
        }
        // Sixteen candidates, -39 to -24.
        for (int i = -39; i < -23; ++i) {
            data[243] = (byte)i;
            if (sha1_32(data) == -1988298596) {
                break;
            }
        }
        // Ten candidates, -27 to -18.
        for (int i = -27; i < -17; ++i) {
            data[244] = (byte)i;
            if (sha1_32(data) == -266134056) {
                break;
            }
        }
        // Thirty candidates, 8 to 37.
        for (int i = 8; i < 38; ++i) {
            data[245] = (byte)i;
            if (sha1_32(data) == 828585822) {
                break;
            }
        }
        // Three candidates, -116, -115 and -114.
        for (int i = -116; i < -113; ++i) {
            data[246] = (byte)i;
            if (sha1_32(data) == -2021329010) {
                break;
            }
        }
        // Twenty-nine candidates, -106 to -78.
        for (int i = -106; i < -77; ++i) {
            data[247] = (byte)i;
            if (sha1_32(data) == 252999661) {
                break;
            }
        }
        // Twenty-two candidates, 47 to 68.
        for (int i = 47; i < 69; ++i) {
            data[248] = (byte)i;
            if (sha1_32(data) == -1090032180) {
                break;
            }
        }
        // Fifteen candidates, 9 to 23.
        for (int i = 9; i < 24; ++i) {
            data[249] = (byte)i;
            if (sha1_32(data) == 1384866085) {
                break;
            }
        }
        // Five candidates, 84 to 88.
        for (int i = 84; i < 89; ++i) {
            data[250] = (byte)i;
            if (sha1_32(data) == 795999575) {
                break;
            }
        }
        // Sixteen values from -128 to -113.
        for (int i = -128; i < -112; ++i) {
            data[251] = (byte)i;
            if (sha1_32(data) == 1190909293) {
                break;
            }
        }
        // Twenty-three candidates, -98 to -76.
        for (int i = -98; i < -75; ++i) {
            data[252] = (byte)i;
            if (sha1_32(data) == -1651908690) {
                break;
            }
        }
        // Ten candidates, 35 to 44.
        for (int i = 35; i < 45; ++i) {
            data[253] = (byte)i;
            if (sha1_32(data) == 420914183) {
                break;
            }
        }
        // Eighteen candidates, -46 to -29.
        for (int i = -46; i < -28; ++i) {
            data[254] = (byte)i;
            if (sha1_32(data) == -135097199) {
                break;
            }
        }
        // Seven candidates, 77 to 83.
        for (int i = 77; i < 84; ++i) {
            data[255] = (byte)i;
            if (sha1_32(data) == -2000971953) {
                break;
            }
        }
        // Fifteen candidates, 44 to 58.
        for (int i = 44; i < 59; ++i) {
            data[256] = (byte)i;
            if (sha1_32(data) == 246026452) {
                break;
            }
        }
        // Twenty-one candidates, 24 to 44.
        for (int i = 24; i < 45; ++i) {
            data[257] = (byte)i;
            if (sha1_32(data) == -231602208) {
                break;
            }
        }
        // Starts at 1, so this step never retests the buffer the previous step left; 24 candidates
        // up to 24.
        for (int i = 1; i < 25; ++i) {
            data[258] = (byte)i;
            if (sha1_32(data) == 1595272819) {
                break;
            }
        }
        // Twenty-three candidates, 12 to 34.
        for (int i = 12; i < 35; ++i) {
            data[259] = (byte)i;
            if (sha1_32(data) == -78110783) {
                break;
            }
        }
        // Twenty candidates, 89 to 108.
        for (int i = 89; i < 109; ++i) {
            data[260] = (byte)i;
            if (sha1_32(data) == -1747548243) {
                break;
            }
        }
        // Again starts at 1, excluding zero; 22 candidates.
        for (int i = 1; i < 23; ++i) {
            data[261] = (byte)i;
            if (sha1_32(data) == -733174731) {
                break;
            }
        }
        // 107 to 127, twenty-one values up to the byte maximum.
        for (int i = 107; i < 128; ++i) {
            data[262] = (byte)i;
            if (sha1_32(data) == 1059232104) {
                break;
            }
        }
        // Fourteen candidates, -113 to -100.
        for (int i = -113; i < -99; ++i) {
            data[263] = (byte)i;
            if (sha1_32(data) == 51755022) {
                break;
            }
        }
        // Twenty-six candidates, -78 to -53.
        for (int i = -78; i < -52; ++i) {
            data[264] = (byte)i;
            if (sha1_32(data) == 1524787849) {
                break;
            }
        }
        // Twenty-seven candidates, 66 to 92.
        for (int i = 66; i < 93; ++i) {
            data[265] = (byte)i;
            if (sha1_32(data) == 397517783) {
                break;
            }
        }
        // Seven candidates, 61 to 67.
        for (int i = 61; i < 68; ++i) {
            data[266] = (byte)i;
            if (sha1_32(data) == -115453505) {
                break;
            }
        }
        // Nine candidates, -43 to -35.
        for (int i = -43; i < -34; ++i) {
            data[267] = (byte)i;
            if (sha1_32(data) == 1947403113) {
                break;
            }
        }
        // Sixteen candidates, 19 to 34.
        for (int i = 19; i < 35; ++i) {
            data[268] = (byte)i;
            if (sha1_32(data) == 1649863634) {
                break;
            }
        }
        // Six candidates, -33 to -28.
        for (int i = -33; i < -27; ++i) {
            data[269] = (byte)i;
            if (sha1_32(data) == 1999987487) {
                break;
            }
        }
        // Four candidates, 12 to 15.
        for (int i = 12; i < 16; ++i) {
            data[270] = (byte)i;
            if (sha1_32(data) == 615036133) {
                break;
            }
        }
        // Eighteen candidates, 105 to 122.
        for (int i = 105; i < 123; ++i) {
            data[271] = (byte)i;
            if (sha1_32(data) == -762747522) {
                break;
            }
        }
        // Eight candidates, -13 to -6.
        for (int i = -13; i < -5; ++i) {
            data[272] = (byte)i;
            if (sha1_32(data) == -1291302223) {
                break;
            }
        }
        // Twenty-four candidates, 103 to 126.
        for (int i = 103; i < 127; ++i) {
            data[273] = (byte)i;
            if (sha1_32(data) == 1502554665) {
                break;
            }
        }
        // Ten candidates, -16 to -7.
        for (int i = -16; i < -6; ++i) {
            data[274] = (byte)i;
            if (sha1_32(data) == 1654689225) {
                break;
            }
        }
        // Thirty candidates, -51 to -22.
        for (int i = -51; i < -21; ++i) {
            data[275] = (byte)i;
            if (sha1_32(data) == 1124986763) {
                break;
            }
        }
        // Six candidates, 113 to 118.
        for (int i = 113; i < 119; ++i) {
            data[276] = (byte)i;
            if (sha1_32(data) == 911222055) {
                break;
            }
        }
        // Nineteen candidates, -120 to -102.
        for (int i = -120; i < -101; ++i) {
            data[277] = (byte)i;
            if (sha1_32(data) == 967098094) {
                break;
            }
        }
        // Twenty-one candidates, 97 to 117.
        for (int i = 97; i < 118; ++i) {
            data[278] = (byte)i;
            if (sha1_32(data) == -1276538219) {
                break;
            }
        }
        // Thirteen candidates, 54 to 66.
        for (int i = 54; i < 67; ++i) {
            data[279] = (byte)i;
            if (sha1_32(data) == 128450218) {
                break;
            }
        }
        // Twenty-five candidates, -66 to -42.
        for (int i = -66; i < -41; ++i) {
            data[280] = (byte)i;
            if (sha1_32(data) == -1398699014) {
                break;
            }
        }
        // Twenty-one candidates, -45 to -25.
        for (int i = -45; i < -24; ++i) {
            data[281] = (byte)i;
            if (sha1_32(data) == -1550894516) {
                break;
            }
        }
        // Nineteen candidates, 7 to 25.
        for (int i = 7; i < 26; ++i) {
            data[282] = (byte)i;
            if (sha1_32(data) == 1904371204) {
                break;
            }
        }
        // Eleven candidates, 57 to 67.
        for (int i = 57; i < 68; ++i) {
            data[283] = (byte)i;
            if (sha1_32(data) == -2114775077) {
                break;
            }
        }
        // Twenty-three candidates, 43 to 65.
        for (int i = 43; i < 66; ++i) {
            data[284] = (byte)i;
            if (sha1_32(data) == 1652956753) {
                break;
            }
        }
        // Twenty-two candidates, -121 to -100.
        for (int i = -121; i < -99; ++i) {
            data[285] = (byte)i;
            if (sha1_32(data) == 778077762) {
                break;
            }
        }
        // Sixteen candidates, 94 to 109.
        for (int i = 94; i < 110; ++i) {
            data[286] = (byte)i;
            if (sha1_32(data) == -134016424) {
                break;
            }
        }
        // Sixteen candidates, 88 to 103.
        for (int i = 88; i < 104; ++i) {
            data[287] = (byte)i;
            if (sha1_32(data) == -2088292937) {
                break;
            }
        }
        // Twenty-three candidates, -119 to -97.
        for (int i = -119; i < -96; ++i) {
            data[288] = (byte)i;
            if (sha1_32(data) == -413917309) {
                break;
            }
        }
        // -11 to 10 crosses zero, 22 candidates; the try at 0 repeats the previous step's buffer.
        for (int i = -11; i < 11; ++i) {
            data[289] = (byte)i;
            if (sha1_32(data) == 46930062) {
                break;
            }
        }
        // Nine candidates, 57 to 65.
        for (int i = 57; i < 66; ++i) {
            data[290] = (byte)i;
            if (sha1_32(data) == 423103826) {
                break;
            }
        }
        // Twenty-two candidates, 9 to 30.
        for (int i = 9; i < 31; ++i) {
            data[291] = (byte)i;
            if (sha1_32(data) == -1136775798) {
                break;
            }
        }
        // Seventeen candidates, -44 to -28.
        for (int i = -44; i < -27; ++i) {
            data[292] = (byte)i;
            if (sha1_32(data) == -1818033369) {
                break;
            }
        }
        // Twenty-eight candidates, 88 to 115.
        for (int i = 88; i < 116; ++i) {
            data[293] = (byte)i;
            if (sha1_32(data) == 808217429) {
                break;
            }
        }
        // -2 to 10 crosses zero; 0 is the third try.
        for (int i = -2; i < 11; ++i) {
            data[294] = (byte)i;
            if (sha1_32(data) == 1555616899) {
                break;
            }
        }
        // -7 to 13 crosses zero; 0 is the eighth try.
        for (int i = -7; i < 14; ++i) {
            data[295] = (byte)i;
            if (sha1_32(data) == -64037062) {
                break;
            }
        }
        // Twelve candidates, 95 to 106.
        for (int i = 95; i < 107; ++i) {
            data[296] = (byte)i;
            if (sha1_32(data) == -1579216872) {
                break;
            }
        }
        // -9 to 7 crosses zero; 0 is the tenth try.
        for (int i = -9; i < 8; ++i) {
            data[297] = (byte)i;
            if (sha1_32(data) == 111522604) {
                break;
            }
        }
        // Twelve candidates, 70 to 81.
        for (int i = 70; i < 82; ++i) {
            data[298] = (byte)i;
            if (sha1_32(data) == -2068551815) {
                break;
            }
        }
        // Twelve candidates, 110 to 121.
        for (int i = 110; i < 122; ++i) {
            data[299] = (byte)i;
            if (sha1_32(data) == 1586053845) {
                break;
            }
        }
        // Twelve candidates, 26 to 37.
        for (int i = 26; i < 38; ++i) {
            data[300] = (byte)i;
            if (sha1_32(data) == 53380256) {
                break;
            }
        }
        // Twenty-eight candidates, 46 to 73.
        for (int i = 46; i < 74; ++i) {
            data[301] = (byte)i;
            if (sha1_32(data) == 264507469) {
                break;
            }
        }
        // Sixteen candidates, 56 to 71.
        for (int i = 56; i < 72; ++i) {
            data[302] = (byte)i;
            if (sha1_32(data) == -297809695) {
                break;
            }
        }
        // Thirty-one candidates, -88 to -58, among the widest windows here.
        for (int i = -88; i < -57; ++i) {
            data[303] = (byte)i;
            if (sha1_32(data) == 884655255) {
                break;
            }
        }
        // Twenty-three candidates, -111 to -89.
        for (int i = -111; i < -88; ++i) {
            data[304] = (byte)i;
            if (sha1_32(data) == 771635092) {
                break;
            }
        }
        // Five candidates, -28 to -24.
        for (int i = -28; i < -23; ++i) {
            data[305] = (byte)i;
            if (sha1_32(data) == -95263417) {
                break;
            }
        }
        // Sixteen candidates, 64 to 79.
        for (int i = 64; i < 80; ++i) {
            data[306] = (byte)i;
            if (sha1_32(data) == 1086044918) {
                break;
            }
        }
        // Eighteen candidates, -78 to -61.
        for (int i = -78; i < -60; ++i) {
            data[307] = (byte)i;
            if (sha1_32(data) == -1466918803) {
                break;
            }
        }
        // Eleven candidates, -107 to -97.
        for (int i = -107; i < -96; ++i) {
            data[308] = (byte)i;
            if (sha1_32(data) == 332492158) {
                break;
            }
        }
        // Ten candidates, 13 to 22.
        for (int i = 13; i < 23; ++i) {
            data[309] = (byte)i;
            if (sha1_32(data) == 524200204) {
                break;
            }
        }
        // Eight candidates, 7 to 14.
        for (int i = 7; i < 15; ++i) {
            data[310] = (byte)i;
            if (sha1_32(data) == -499999741) {
                break;
            }
        }
        // Twenty candidates, 50 to 69.
        for (int i = 50; i < 70; ++i) {
            data[311] = (byte)i;
            if (sha1_32(data) == 1632570144) {
                break;
            }
        }
        // The next loop compares against this same expected value, and it depends on this one:
        // once data[312] matches, the buffer with data[313] still 0 already has the value that
        // loop looks for.
        for (int i = -110; i < -94; ++i) {
            data[312] = (byte)i;
            if (sha1_32(data) == -1489497010) {
                break;
            }
        }
        // The window -5 to 5 includes 0, and with data[313] at 0 the buffer is the one that just
        // matched, so if the previous step stopped on a match this loop stops at 0 at the latest;
        // it can stop earlier only if one of -5 to -1 gives the same leading 32 bits.
        for (int i = -5; i < 6; ++i) {
            data[313] = (byte)i;
            if (sha1_32(data) == -1489497010) {
                break;
            }
        }
        // Thirteen candidates, -105 to -93.
        for (int i = -105; i < -92; ++i) {
            data[314] = (byte)i;
            if (sha1_32(data) == -410470839) {
                break;
            }
        }
        // Twenty-one candidates, -105 to -85.
        for (int i = -105; i < -84; ++i) {
            data[315] = (byte)i;
            if (sha1_32(data) == 1306956089) {
                break;
            }
        }
        // Nine candidates, 28 to 36.
        for (int i = 28; i < 37; ++i) {
            data[316] = (byte)i;
            if (sha1_32(data) == 430148393) {
                break;
            }
        }
        // Seven values from -128 to -122.
        for (int i = -128; i < -121; ++i) {
            data[317] = (byte)i;
            if (sha1_32(data) == -1151526888) {
                break;
            }
        }
        // Thirteen candidates, -33 to -21.
        for (int i = -33; i < -20; ++i) {
            data[318] = (byte)i;
            if (sha1_32(data) == -1506094665) {
                break;
            }
        }
        // Fifteen candidates, -26 to -12.
        for (int i = -26; i < -11; ++i) {
            data[319] = (byte)i;
            if (sha1_32(data) == -1196136987) {
                break;
            }
        }
        // Twenty-two candidates, -112 to -91.
        for (int i = -112; i < -90; ++i) {
            data[320] = (byte)i;
            if (sha1_32(data) == -30723136) {
                break;
            }
        }
        // Eight candidates, 74 to 81.
        for (int i = 74; i < 82; ++i) {
            data[321] = (byte)i;
            if (sha1_32(data) == -450686905) {
                break;
            }
        }
        // Eight candidates, 112 to 119.
        for (int i = 112; i < 120; ++i) {
            data[322] = (byte)i;
            if (sha1_32(data) == -1170140253) {
                break;
            }
        }
        // Sixteen candidates, -43 to -28.
        for (int i = -43; i < -27; ++i) {
            data[323] = (byte)i;
            if (sha1_32(data) == -394719237) {
                break;
            }
        }
        // Twenty-seven candidates, 74 to 100.
        for (int i = 74; i < 101; ++i) {
            data[324] = (byte)i;
            if (sha1_32(data) == -1394272490) {
                break;
            }
        }
        // -17 to 3 crosses zero; with a different expected value from the previous step, 0 matches
        // only after a miss there.
        for (int i = -17; i < 4; ++i) {
            data[325] = (byte)i;
            if (sha1_32(data) == -1981405354) {
                break;
            }
        }
        // Seven candidates, -59 to -53.
        for (int i = -59; i < -52; ++i) {
            data[326] = (byte)i;
            if (sha1_32(data) == 997062836) {
                break;
            }
        }
        // Twenty-eight candidates, 16 to 43.
        for (int i = 16; i < 44; ++i) {
            data[327] = (byte)i;
            if (sha1_32(data) == -1978300960) {
                break;
            }
        }
        // Ten values from -128 to -119.
        for (int i = -128; i < -118; ++i) {
            data[328] = (byte)i;
            if (sha1_32(data) == 997370267) {
                break;
            }
        }
        // Nine candidates, 51 to 59.
        for (int i = 51; i < 60; ++i) {
            data[329] = (byte)i;
            if (sha1_32(data) == 937731058) {
                break;
            }
        }
        // Ten candidates, -28 to -19.
        for (int i = -28; i < -18; ++i) {
            data[330] = (byte)i;
            if (sha1_32(data) == -1090856799) {
                break;
            }
        }
        // Ten candidates, -40 to -31.
        for (int i = -40; i < -30; ++i) {
            data[331] = (byte)i;
            if (sha1_32(data) == 1494551955) {
                break;
            }
        }
        // Eight candidates, -90 to -83.
        for (int i = -90; i < -82; ++i) {
            data[332] = (byte)i;
            if (sha1_32(data) == -1268781345) {
                break;
            }
        }
        // Twenty-six candidates, -49 to -24.
        for (int i = -49; i < -23; ++i) {
            data[333] = (byte)i;
            if (sha1_32(data) == -1468066321) {
                break;
            }
        }
        // Eighteen candidates, -65 to -48.
        for (int i = -65; i < -47; ++i) {
            data[334] = (byte)i;
            if (sha1_32(data) == -1574893765) {
                break;
            }
        }
        // Twenty-four candidates, -35 to -12.
        for (int i = -35; i < -11; ++i) {
            data[335] = (byte)i;
            if (sha1_32(data) == -2076148162) {
                break;
            }
        }
        // Twenty-four candidates, 95 to 118.
        for (int i = 95; i < 119; ++i) {
            data[336] = (byte)i;
            if (sha1_32(data) == -338485555) {
                break;
            }
        }
        // Thirteen candidates, -70 to -58.
        for (int i = -70; i < -57; ++i) {
            data[337] = (byte)i;
            if (sha1_32(data) == 287875511) {
                break;
            }
        }
        // Nine candidates, -120 to -112.
        for (int i = -120; i < -111; ++i) {
            data[338] = (byte)i;
            if (sha1_32(data) == 259104746) {
                break;
            }
        }
        // Twenty-two candidates, -101 to -80.
        for (int i = -101; i < -79; ++i) {
            data[339] = (byte)i;
            if (sha1_32(data) == 1841276249) {
                break;
            }
        }
        // Six candidates, -17 to -12.
        for (int i = -17; i < -11; ++i) {
            data[340] = (byte)i;
            if (sha1_32(data) == 660968698) {
                break;
            }
        }
        // Fourteen candidates, -15 to -2.
        for (int i = -15; i < -1; ++i) {
            data[341] = (byte)i;
            if (sha1_32(data) == 2058112599) {
                break;
            }
        }
        // Nine candidates, 3 to 11.
        for (int i = 3; i < 12; ++i) {
            data[342] = (byte)i;
            if (sha1_32(data) == -1077523988) {
                break;
            }
        }
        // Twenty-one candidates, -32 to -12.
        for (int i = -32; i < -11; ++i) {
            data[343] = (byte)i;
            if (sha1_32(data) == 1244627491) {
                break;
            }
        }
        // Eighteen candidates, 40 to 57.
        for (int i = 40; i < 58; ++i) {
            data[344] = (byte)i;
            if (sha1_32(data) == -836867) {
                break;
            }
        }
        // Seventeen candidates, -87 to -71.
        for (int i = -87; i < -70; ++i) {
            data[345] = (byte)i;
            if (sha1_32(data) == 1337076006) {
                break;
            }
        }
        // Twenty-two candidates, -111 to -90.
        for (int i = -111; i < -89; ++i) {
            data[346] = (byte)i;
            if (sha1_32(data) == 2108533285) {
                break;
            }
        }
        // Thirteen candidates, -64 to -52.
        for (int i = -64; i < -51; ++i) {
            data[347] = (byte)i;
            if (sha1_32(data) == -1850008692) {
                break;
            }
        }
        // Thirteen candidates, -16 to -4.
        for (int i = -16; i < -3; ++i) {
            data[348] = (byte)i;
            if (sha1_32(data) == -1665952111) {
                break;
            }
        }
        // Nineteen candidates, -92 to -74.
        for (int i = -92; i < -73; ++i) {
            data[349] = (byte)i;
            if (sha1_32(data) == 991525705) {
                break;
            }
        }
        // Sixteen candidates, 102 to 117.
        for (int i = 102; i < 118; ++i) {
            data[350] = (byte)i;
            if (sha1_32(data) == 1900852112) {
                break;
            }
        }
        // Sixteen candidates, -75 to -60.
        for (int i = -75; i < -59; ++i) {
            data[351] = (byte)i;
            if (sha1_32(data) == -789511649) {
                break;
            }
        }
        // Twenty-six candidates, 96 to 121.
        for (int i = 96; i < 122; ++i) {
            data[352] = (byte)i;
            if (sha1_32(data) == 63825322) {
                break;
            }
        }
        // Twelve candidates, -43 to -32.
        for (int i = -43; i < -31; ++i) {
            data[353] = (byte)i;
            if (sha1_32(data) == -1193624915) {
                break;
            }
        }
        // 117 to 127 at the top of the byte range.
        for (int i = 117; i < 128; ++i) {
            data[354] = (byte)i;
            if (sha1_32(data) == -1173150376) {
                break;
            }
        }
        // Ten candidates, 28 to 37.
        for (int i = 28; i < 38; ++i) {
            data[355] = (byte)i;
            if (sha1_32(data) == -1913566470) {
                break;
            }
        }
        // -11 to 5 crosses zero; 0 is the twelfth try.
        for (int i = -11; i < 6; ++i) {
            data[356] = (byte)i;
            if (sha1_32(data) == 1473134657) {
                break;
            }
        }
        // Twenty candidates, -68 to -49.
        for (int i = -68; i < -48; ++i) {
            data[357] = (byte)i;
            if (sha1_32(data) == 741866389) {
                break;
            }
        }
        // Twenty-eight candidates, 49 to 76.
        for (int i = 49; i < 77; ++i) {
            data[358] = (byte)i;
            if (sha1_32(data) == 1641294479) {
                break;
            }
        }
        // Seventeen candidates, 66 to 82.
        for (int i = 66; i < 83; ++i) {
            data[359] = (byte)i;
            if (sha1_32(data) == 1109665393) {
                break;
            }
        }
        // Seventeen values from -128 to -112.
        for (int i = -128; i < -111; ++i) {
            data[360] = (byte)i;
            if (sha1_32(data) == 650118664) {
                break;
            }
        }
        // Twenty candidates, 96 to 115.
        for (int i = 96; i < 116; ++i) {
            data[361] = (byte)i;
            if (sha1_32(data) == 1439490842) {
                break;
            }
        }
        // Fourteen candidates, -64 to -51.
        for (int i = -64; i < -50; ++i) {
            data[362] = (byte)i;
            if (sha1_32(data) == -1936147848) {
                break;
            }
        }
        // Eighteen candidates, 22 to 39.
        for (int i = 22; i < 40; ++i) {
            data[363] = (byte)i;
            if (sha1_32(data) == -858841183) {
                break;
            }
        }
        // Five candidates, 61 to 65.
        for (int i = 61; i < 66; ++i) {
            data[364] = (byte)i;
            if (sha1_32(data) == 306251629) {
                break;
            }
        }
        // Sixteen values from -128 to -113.
        for (int i = -128; i < -112; ++i) {
            data[365] = (byte)i;
            if (sha1_32(data) == -1013850489) {
                break;
            }
        }
        // Eight candidates, 35 to 42.
        for (int i = 35; i < 43; ++i) {
            data[366] = (byte)i;
            if (sha1_32(data) == 1189152693) {
                break;
            }
        }
        // Twenty-four candidates, -51 to -28.
        for (int i = -51; i < -27; ++i) {
            data[367] = (byte)i;
            if (sha1_32(data) == 1945623155) {
                break;
            }
        }
        // Twenty-seven candidates, -102 to -76.
        for (int i = -102; i < -75; ++i) {
            data[368] = (byte)i;
            if (sha1_32(data) == -1780176757) {
                break;
            }
        }
        // Seven candidates, -69 to -63.
        for (int i = -69; i < -62; ++i) {
            data[369] = (byte)i;
            if (sha1_32(data) == -2141197409) {
                break;
            }
        }
        // The next loop reuses this expected value, so a match here also fixes what data[371] at 0
        // will hash to.
        for (int i = -57; i < -27; ++i) {
            data[370] = (byte)i;
            if (sha1_32(data) == -980869457) {
                break;
            }
        }
        // Only -1, 0 and 1, with the same expected value as data[370]. After a match there, -1 is
        // tried first and 0 second, and 0 reproduces the matched buffer, so data[371] ends at -1
        // or 0.
        for (int i = -1; i < 2; ++i) {
            data[371] = (byte)i;
            if (sha1_32(data) == -980869457) {
                break;
            }
        }
        // Twelve candidates, -28 to -17.
        for (int i = -28; i < -16; ++i) {
            data[372] = (byte)i;
            if (sha1_32(data) == 1837247652) {
                break;
            }
        }
        // 107 to 127, twenty-one values up to the byte maximum.
        for (int i = 107; i < 128; ++i) {
            data[373] = (byte)i;
            if (sha1_32(data) == 1567413980) {
                break;
            }
        }
        // Six candidates, -16 to -11.
        for (int i = -16; i < -10; ++i) {
            data[374] = (byte)i;
            if (sha1_32(data) == 1279736167) {
                break;
            }
        }
        // Twenty-two candidates, -77 to -56.
        for (int i = -77; i < -55; ++i) {
            data[375] = (byte)i;
            if (sha1_32(data) == -1755451556) {
                break;
            }
        }
        // Eight candidates, 94 to 101.
        for (int i = 94; i < 102; ++i) {
            data[376] = (byte)i;
            if (sha1_32(data) == 276384090) {
                break;
            }
        }
        // Twenty-two candidates, -97 to -76.
        for (int i = -97; i < -75; ++i) {
            data[377] = (byte)i;
            if (sha1_32(data) == -1362040198) {
                break;
            }
        }
        // Eleven candidates, 81 to 91.
        for (int i = 81; i < 92; ++i) {
            data[378] = (byte)i;
            if (sha1_32(data) == 1491245958) {
                break;
            }
        }
        // Eleven candidates, -99 to -89.
        for (int i = -99; i < -88; ++i) {
            data[379] = (byte)i;
            if (sha1_32(data) == -236087835) {
                break;
            }
        }
        // 114 to 127, ending at the byte maximum.
        for (int i = 114; i < 128; ++i) {
            data[380] = (byte)i;
            if (sha1_32(data) == 1359474353) {
                break;
            }
        }
        // Thirteen candidates, -28 to -16.
        for (int i = -28; i < -15; ++i) {
            data[381] = (byte)i;
            if (sha1_32(data) == -1653516142) {
                break;
            }
        }
        // Eighteen candidates, 67 to 84.
        for (int i = 67; i < 85; ++i) {
            data[382] = (byte)i;
            if (sha1_32(data) == 1512144544) {
                break;
            }
        }
        // Fourteen candidates, 97 to 110.
        for (int i = 97; i < 111; ++i) {
            data[383] = (byte)i;
            if (sha1_32(data) == 316488265) {
                break;
            }
        }
        // Twenty-three candidates, 81 to 103.
        for (int i = 81; i < 104; ++i) {
            data[384] = (byte)i;
            if (sha1_32(data) == -596082259) {
                break;
            }
        }
        // Seventeen candidates, 8 to 24.
        for (int i = 8; i < 25; ++i) {
            data[385] = (byte)i;
            if (sha1_32(data) == -1375697780) {
                break;
            }
        }
        // Twenty-four candidates, -79 to -56.
        for (int i = -79; i < -55; ++i) {
            data[386] = (byte)i;
            if (sha1_32(data) == 2002101288) {
                break;
            }
        }
        // Twenty-three candidates, 59 to 81.
        for (int i = 59; i < 82; ++i) {
            data[387] = (byte)i;
            if (sha1_32(data) == -728236727) {
                break;
            }
        }
        // Nine values from -128 to -120.
        for (int i = -128; i < -119; ++i) {
            data[388] = (byte)i;
            if (sha1_32(data) == -655144692) {
                break;
            }
        }
        // Thirty-one candidates, 87 to 117, so up to 36,301 bytes are hashed for this position.
        for (int i = 87; i < 118; ++i) {
            data[389] = (byte)i;
            if (sha1_32(data) == -1228383812) {
                break;
            }
        }
        // 122 to 127, the six highest byte values.
        for (int i = 122; i < 128; ++i) {
            data[390] = (byte)i;
            if (sha1_32(data) == -1270935659) {
                break;
            }
        }
        // Sixteen candidates, -69 to -54.
        for (int i = -69; i < -53; ++i) {
            data[391] = (byte)i;
            if (sha1_32(data) == 207605397) {
                break;
            }
        }
        // Twenty-one candidates, -43 to -23.
        for (int i = -43; i < -22; ++i) {
            data[392] = (byte)i;
            if (sha1_32(data) == 1683575542) {
                break;
            }
        }
        // Thirteen candidates, -19 to -7.
        for (int i = -19; i < -6; ++i) {
            data[393] = (byte)i;
            if (sha1_32(data) == 907295521) {
                break;
            }
        }
        // Fifteen candidates, -30 to -16.
        for (int i = -30; i < -15; ++i) {
            data[394] = (byte)i;
            if (sha1_32(data) == -1979070457) {
                break;
            }
        }
        // Eleven candidates, -81 to -71.
        for (int i = -81; i < -70; ++i) {
            data[395] = (byte)i;
            if (sha1_32(data) == 97000334) {
                break;
            }
        }
        // Nineteen candidates, 3 to 21.
        for (int i = 3; i < 22; ++i) {
            data[396] = (byte)i;
            if (sha1_32(data) == 1879455756) {
                break;
            }
        }
        // Holds only 29, so data[397] always ends as 29 whatever the comparison gives.
        for (int i = 29; i < 30; ++i) {
            data[397] = (byte)i;
            if (sha1_32(data) == -1603723518) {
                break;
            }
        }
        // Fourteen values from -128 to -115.
        for (int i = -128; i < -114; ++i) {
            data[398] = (byte)i;
            if (sha1_32(data) == -923351966) {
                break;
            }
        }
        // Starts at 0: the first try rebuilds the previous step's buffer, and since this expected
        // value differs, that try cannot match if the previous step matched.
        for (int i = 0; i < 18; ++i) {
            data[399] = (byte)i;
            if (sha1_32(data) == 1494861626) {
                break;
            }
        }
        // Nine candidates, 27 to 35.
        for (int i = 27; i < 36; ++i) {
            data[400] = (byte)i;
            if (sha1_32(data) == -1544917360) {
                break;
            }
        }
        // Fourteen candidates, -41 to -28.
        for (int i = -41; i < -27; ++i) {
            data[401] = (byte)i;
            if (sha1_32(data) == -1675152869) {
                break;
            }
        }
        // Eight candidates, -10 to -3.
        for (int i = -10; i < -2; ++i) {
            data[402] = (byte)i;
            if (sha1_32(data) == 1598599629) {
                break;
            }
        }
        // Six candidates, 16 to 21.
        for (int i = 16; i < 22; ++i) {
            data[403] = (byte)i;
            if (sha1_32(data) == -2145715024) {
                break;
            }
        }
        // Eighteen candidates, 33 to 50.
        for (int i = 33; i < 51; ++i) {
            data[404] = (byte)i;
            if (sha1_32(data) == 141128637) {
                break;
            }
        }
        // Twelve candidates, 14 to 25.
        for (int i = 14; i < 26; ++i) {
            data[405] = (byte)i;
            if (sha1_32(data) == 522582588) {
                break;
            }
        }
        // Twenty-four candidates, 36 to 59.
        for (int i = 36; i < 60; ++i) {
            data[406] = (byte)i;
            if (sha1_32(data) == -2139601001) {
                break;
            }
        }
        // Twenty-seven candidates, -79 to -53.
        for (int i = -79; i < -52; ++i) {
            data[407] = (byte)i;
            if (sha1_32(data) == -837715612) {
                break;
            }
        }
        // 118 to 127 at the top of the byte range.
        for (int i = 118; i < 128; ++i) {
            data[408] = (byte)i;
            if (sha1_32(data) == -116202051) {
                break;
            }
        }
        // Eleven candidates, -51 to -41.
        for (int i = -51; i < -40; ++i) {
            data[409] = (byte)i;
            if (sha1_32(data) == -1507048730) {
                break;
            }
        }
        // Three candidates, -62 to -60.
        for (int i = -62; i < -59; ++i) {
            data[410] = (byte)i;
            if (sha1_32(data) == 1554011053) {
                break;
            }
        }
        // Twenty-one candidates, 28 to 48.
        for (int i = 28; i < 49; ++i) {
            data[411] = (byte)i;
            if (sha1_32(data) == -622560706) {
                break;
            }
        }
        // Twenty-five candidates, 78 to 102.
        for (int i = 78; i < 103; ++i) {
            data[412] = (byte)i;
            if (sha1_32(data) == 242882586) {
                break;
            }
        }
        // Seventeen candidates, -38 to -22.
        for (int i = -38; i < -21; ++i) {
            data[413] = (byte)i;
            if (sha1_32(data) == -902421350) {
                break;
            }
        }
        // Twenty-six candidates, -92 to -67.
        for (int i = -92; i < -66; ++i) {
            data[414] = (byte)i;
            if (sha1_32(data) == 1706483798) {
                break;
            }
        }
        // Eleven candidates, 96 to 106.
        for (int i = 96; i < 107; ++i) {
            data[415] = (byte)i;
            if (sha1_32(data) == -281388600) {
                break;
            }
        }
        // Twelve candidates, -44 to -33.
        for (int i = -44; i < -32; ++i) {
            data[416] = (byte)i;
            if (sha1_32(data) == -1320299090) {
                break;
            }
        }
        // Fourteen candidates, -48 to -35.
        for (int i = -48; i < -34; ++i) {
            data[417] = (byte)i;
            if (sha1_32(data) == -661139774) {
                break;
            }
        }
        // Twenty-four candidates, 52 to 75.
        for (int i = 52; i < 76; ++i) {
            data[418] = (byte)i;
            if (sha1_32(data) == 624969823) {
                break;
            }
        }
        // Twenty-four candidates, -59 to -36.
        for (int i = -59; i < -35; ++i) {
            data[419] = (byte)i;
            if (sha1_32(data) == 2143691812) {
                break;
            }
        }
        // Five values from -128 to -124.
        for (int i = -128; i < -123; ++i) {
            data[420] = (byte)i;
            if (sha1_32(data) == 841795368) {
                break;
            }
        }
        // Eight candidates, -56 to -49.
        for (int i = -56; i < -48; ++i) {
            data[421] = (byte)i;
            if (sha1_32(data) == 1129788659) {
                break;
            }
        }
        // Eight candidates, -78 to -71.
        for (int i = -78; i < -70; ++i) {
            data[422] = (byte)i;
            if (sha1_32(data) == 1855557463) {
                break;
            }
        }
        // Nineteen candidates, 35 to 53.
        for (int i = 35; i < 54; ++i) {
            data[423] = (byte)i;
            if (sha1_32(data) == 71705634) {
                break;
            }
        }
        // Nineteen candidates, 56 to 74.
        for (int i = 56; i < 75; ++i) {
            data[424] = (byte)i;
            if (sha1_32(data) == 756260514) {
                break;
            }
        }
        // -29 to 0, so the last candidate is 0: a run with no match leaves data[425] at 0, as if
        // the loop had not run; 0 also cannot match after a matched previous step, as the expected
        // values differ.
        for (int i = -29; i < 1; ++i) {
            data[425] = (byte)i;
            if (sha1_32(data) == -2112740126) {
                break;
            }
        }
        // Eighteen values from -128 to -111.
        for (int i = -128; i < -110; ++i) {
            data[426] = (byte)i;
            if (sha1_32(data) == 917926680) {
                break;
            }
        }
        // Twenty-three candidates, -49 to -27.
        for (int i = -49; i < -26; ++i) {
            data[427] = (byte)i;
            if (sha1_32(data) == 770116302) {
                break;
            }
        }
        // Five candidates, 18 to 22.
        for (int i = 18; i < 23; ++i) {
            data[428] = (byte)i;
            if (sha1_32(data) == 1092590200) {
                break;
            }
        }
        // Twelve candidates, 97 to 108.
        for (int i = 97; i < 109; ++i) {
            data[429] = (byte)i;
            if (sha1_32(data) == -1348770189) {
                break;
            }
        }
        // Twelve candidates, 22 to 33.
        for (int i = 22; i < 34; ++i) {
            data[430] = (byte)i;
            if (sha1_32(data) == -1539698889) {
                break;
            }
        }
        // Twelve candidates, -15 to -4.
        for (int i = -15; i < -3; ++i) {
            data[431] = (byte)i;
            if (sha1_32(data) == -609327554) {
                break;
            }
        }
        // Twelve candidates, 10 to 21.
        for (int i = 10; i < 22; ++i) {
            data[432] = (byte)i;
            if (sha1_32(data) == 685991115) {
                break;
            }
        }
        // Seventeen candidates, 8 to 24.
        for (int i = 8; i < 25; ++i) {
            data[433] = (byte)i;
            if (sha1_32(data) == -1820786434) {
                break;
            }
        }
        // Eleven candidates, -26 to -16.
        for (int i = -26; i < -15; ++i) {
            data[434] = (byte)i;
            if (sha1_32(data) == 1509655065) {
                break;
            }
        }
        // Seventeen candidates, -86 to -70.
        for (int i = -86; i < -69; ++i) {
            data[435] = (byte)i;
            if (sha1_32(data) == -886262381) {
                break;
            }
        }
        // Twenty-one candidates from 1, excluding zero.
        for (int i = 1; i < 22; ++i) {
            data[436] = (byte)i;
            if (sha1_32(data) == -94980976) {
                break;
            }
        }
        // Sixteen candidates, 56 to 71.
        for (int i = 56; i < 72; ++i) {
            data[437] = (byte)i;
            if (sha1_32(data) == -1873112654) {
                break;
            }
        }
        // Four candidates, 14 to 17.
        for (int i = 14; i < 18; ++i) {
            data[438] = (byte)i;
            if (sha1_32(data) == 17499312) {
                break;
            }
        }
        // Eleven candidates, -70 to -60.
        for (int i = -70; i < -59; ++i) {
            data[439] = (byte)i;
            if (sha1_32(data) == -772529000) {
                break;
            }
        }
        // Fifteen candidates, -90 to -76.
        for (int i = -90; i < -75; ++i) {
            data[440] = (byte)i;
            if (sha1_32(data) == -998901004) {
                break;
            }
        }
        // Eight candidates, -20 to -13.
        for (int i = -20; i < -12; ++i) {
            data[441] = (byte)i;
            if (sha1_32(data) == 2070876981) {
                break;
            }
        }
        // Thirteen candidates, -91 to -79.
        for (int i = -91; i < -78; ++i) {
            data[442] = (byte)i;
            if (sha1_32(data) == 1607122283) {
                break;
            }
        }
        // Four candidates, -8 to -5.
        for (int i = -8; i < -4; ++i) {
            data[443] = (byte)i;
            if (sha1_32(data) == -2003871871) {
                break;
            }
        }
        // Fourteen values from -128 to -115.
        for (int i = -128; i < -114; ++i) {
            data[444] = (byte)i;
            if (sha1_32(data) == 329081075) {
                break;
            }
        }
        // Eleven candidates, -107 to -97.
        for (int i = -107; i < -96; ++i) {
            data[445] = (byte)i;
            if (sha1_32(data) == 1750547818) {
                break;
            }
        }
        // Sixteen candidates, -101 to -86.
        for (int i = -101; i < -85; ++i) {
            data[446] = (byte)i;
            if (sha1_32(data) == 270089907) {
                break;
            }
        }
        // Fifteen candidates, -119 to -105.
        for (int i = -119; i < -104; ++i) {
            data[447] = (byte)i;
            if (sha1_32(data) == -1812630902) {
                break;
            }
        }
        // Twenty-five candidates, 84 to 108.
        for (int i = 84; i < 109; ++i) {
            data[448] = (byte)i;
            if (sha1_32(data) == -731055027) {
                break;
            }
        }
        // Nine candidates, 117 to 125.
        for (int i = 117; i < 126; ++i) {
            data[449] = (byte)i;
            if (sha1_32(data) == -408297817) {
                break;
            }
        }
        // Two candidates, 78 and 79; after a miss on 78 the byte is 79 whatever its digest.
        for (int i = 78; i < 80; ++i) {
            data[450] = (byte)i;
            if (sha1_32(data) == 1081622783) {
                break;
            }
        }
        // Nine candidates, -41 to -33.
        for (int i = -41; i < -32; ++i) {
            data[451] = (byte)i;
            if (sha1_32(data) == 669832320) {
                break;
            }
        }
        // Eighteen candidates, -97 to -80.
        for (int i = -97; i < -79; ++i) {
            data[452] = (byte)i;
            if (sha1_32(data) == -1063948112) {
                break;
            }
        }
        // Ten candidates, -112 to -103.
        for (int i = -112; i < -102; ++i) {
            data[453] = (byte)i;
            if (sha1_32(data) == 2132071583) {
                break;
            }
        }
        // Twenty-one candidates, -44 to -24.
        for (int i = -44; i < -23; ++i) {
            data[454] = (byte)i;
            if (sha1_32(data) == -7688237) {
                break;
            }
        }
        // Eight candidates, -56 to -49.
        for (int i = -56; i < -48; ++i) {
            data[455] = (byte)i;
            if (sha1_32(data) == -1200865681) {
                break;
            }
        }
        // Thirteen candidates, -98 to -86.
        for (int i = -98; i < -85; ++i) {
            data[456] = (byte)i;
            if (sha1_32(data) == 807832638) {
                break;
            }
        }
        // Thirteen candidates, 31 to 43.
        for (int i = 31; i < 44; ++i) {
            data[457] = (byte)i;
            if (sha1_32(data) == -842336147) {
                break;
            }
        }
        // Twenty-seven candidates, -87 to -61.
        for (int i = -87; i < -60; ++i) {
            data[458] = (byte)i;
            if (sha1_32(data) == -1325063214) {
                break;
            }
        }
        // Thirteen candidates, 84 to 96.
        for (int i = 84; i < 97; ++i) {
            data[459] = (byte)i;
            if (sha1_32(data) == -196151219) {
                break;
            }
        }
        // Sixteen candidates, -46 to -31.
        for (int i = -46; i < -30; ++i) {
            data[460] = (byte)i;
            if (sha1_32(data) == 1118273760) {
                break;
            }
        }
        // -15 to 7 crosses zero; 0 is the sixteenth try.
        for (int i = -15; i < 8; ++i) {
            data[461] = (byte)i;
            if (sha1_32(data) == 75004463) {
                break;
            }
        }
        // Seventeen candidates, -82 to -66.
        for (int i = -82; i < -65; ++i) {
            data[462] = (byte)i;
            if (sha1_32(data) == -1713176789) {
                break;
            }
        }
        // Twenty-three candidates, -51 to -29.
        for (int i = -51; i < -28; ++i) {
            data[463] = (byte)i;
            if (sha1_32(data) == 1446322379) {
                break;
            }
        }
        // Fourteen candidates, -106 to -93.
        for (int i = -106; i < -92; ++i) {
            data[464] = (byte)i;
            if (sha1_32(data) == 396217851) {
                break;
            }
        }
        // Twenty-nine candidates, 56 to 84.
        for (int i = 56; i < 85; ++i) {
            data[465] = (byte)i;
            if (sha1_32(data) == 2058103450) {
                break;
            }
        }
        // Twenty-four candidates, -110 to -87.
        for (int i = -110; i < -86; ++i) {
            data[466] = (byte)i;
            if (sha1_32(data) == 714575734) {
                break;
            }
        }
        // Ten candidates, 72 to 81.
        for (int i = 72; i < 82; ++i) {
            data[467] = (byte)i;
            if (sha1_32(data) == 82467054) {
                break;
            }
        }
        // Twenty-seven candidates, -51 to -25.
        for (int i = -51; i < -24; ++i) {
            data[468] = (byte)i;
            if (sha1_32(data) == -1059441596) {
                break;
            }
        }
        // Twenty-three candidates, 4 to 26.
        for (int i = 4; i < 27; ++i) {
            data[469] = (byte)i;
            if (sha1_32(data) == 1042829650) {
                break;
            }
        }
        // Nine candidates, 103 to 111.
        for (int i = 103; i < 112; ++i) {
            data[470] = (byte)i;
            if (sha1_32(data) == -941236902) {
                break;
            }
        }
        // Twenty-one candidates, 85 to 105.
        for (int i = 85; i < 106; ++i) {
            data[471] = (byte)i;
            if (sha1_32(data) == -207201870) {
                break;
            }
        }
        // Twenty-one candidates, 65 to 85.
        for (int i = 65; i < 86; ++i) {
            data[472] = (byte)i;
            if (sha1_32(data) == -1201174840) {
                break;
            }
        }
        // Eighteen values from -128 to -111.
        for (int i = -128; i < -110; ++i) {
            data[473] = (byte)i;
            if (sha1_32(data) == -310908701) {
                break;
            }
        }
        // Twenty-four candidates, 75 to 98.
        for (int i = 75; i < 99; ++i) {
            data[474] = (byte)i;
            if (sha1_32(data) == 1147319383) {
                break;
            }
        }
        // Eleven candidates, -84 to -74.
        for (int i = -84; i < -73; ++i) {
            data[475] = (byte)i;
            if (sha1_32(data) == 1000433335) {
                break;
            }
        }
        // Twenty-one candidates, -126 to -106.
        for (int i = -126; i < -105; ++i) {
            data[476] = (byte)i;
            if (sha1_32(data) == 248174618) {
                break;
            }
        }
        // Twenty-seven candidates, 8 to 34.
        for (int i = 8; i < 35; ++i) {
            data[477] = (byte)i;
            if (sha1_32(data) == -659056062) {
                break;
            }
        }
        // Fourteen candidates, 97 to 110.
        for (int i = 97; i < 111; ++i) {
            data[478] = (byte)i;
            if (sha1_32(data) == -544245050) {
                break;
            }
        }
        // Twenty-three candidates, -70 to -48.
        for (int i = -70; i < -47; ++i) {
            data[479] = (byte)i;
            if (sha1_32(data) == -301264466) {
                break;
            }
        }
        // Seventeen candidates, 93 to 109.
        for (int i = 93; i < 110; ++i) {
            data[480] = (byte)i;
            if (sha1_32(data) == 610528841) {
                break;
            }
        }
        // -8 to 11 crosses zero; 0 is the ninth try.
        for (int i = -8; i < 12; ++i) {
            data[481] = (byte)i;
            if (sha1_32(data) == 1744659632) {
                break;
            }
        }
        // Twenty candidates, 20 to 39.
        for (int i = 20; i < 40; ++i) {
            data[482] = (byte)i;
            if (sha1_32(data) == -1627388042) {
                break;
            }
        }
        // Eleven candidates, -118 to -108.
        for (int i = -118; i < -107; ++i) {
            data[483] = (byte)i;
            if (sha1_32(data) == -81548213) {
                break;
            }
        }
        // Seventeen candidates, -92 to -76.
        for (int i = -92; i < -75; ++i) {
            data[484] = (byte)i;
            if (sha1_32(data) == 1175927439) {
                break;
            }
        }
        // Twelve candidates, 55 to 66.
        for (int i = 55; i < 67; ++i) {
            data[485] = (byte)i;
            if (sha1_32(data) == 446170563) {
                break;
            }
        }
        // Ten candidates, 92 to 101.
        for (int i = 92; i < 102; ++i) {
            data[486] = (byte)i;
            if (sha1_32(data) == -1835765099) {
                break;
            }
        }
        // Sixteen candidates, -32 to -17.
        for (int i = -32; i < -16; ++i) {
            data[487] = (byte)i;
            if (sha1_32(data) == -1369130186) {
                break;
            }
        }
        // Two candidates, -99 and -98; a miss on -99 leaves -98.
        for (int i = -99; i < -97; ++i) {
            data[488] = (byte)i;
            if (sha1_32(data) == 1503425817) {
                break;
            }
        }
        // Fourteen candidates, 40 to 53.
        for (int i = 40; i < 54; ++i) {
            data[489] = (byte)i;
            if (sha1_32(data) == 1575437898) {
                break;
            }
        }
        // Twenty-two candidates, -47 to -26.
        for (int i = -47; i < -25; ++i) {
            data[490] = (byte)i;
            if (sha1_32(data) == -1445855326) {
                break;
            }
        }
        // Twenty-two candidates, -79 to -58.
        for (int i = -79; i < -57; ++i) {
            data[491] = (byte)i;
            if (sha1_32(data) == -2089271202) {
                break;
            }
        }
        // Six candidates, 8 to 13.
        for (int i = 8; i < 14; ++i) {
            data[492] = (byte)i;
            if (sha1_32(data) == -20444282) {
                break;
            }
        }
        // Twenty-one candidates, 30 to 50.
        for (int i = 30; i < 51; ++i) {
            data[493] = (byte)i;
            if (sha1_32(data) == -4228920) {
                break;
            }
        }
        // Twelve candidates, -64 to -53.
        for (int i = -64; i < -52; ++i) {
            data[494] = (byte)i;
            if (sha1_32(data) == 1344207956) {
                break;
            }
        }
        // Eight candidates, 76 to 83.
        for (int i = 76; i < 84; ++i) {
            data[495] = (byte)i;
            if (sha1_32(data) == -759022679) {
                break;
            }
        }
        // The next loop compares against this same expected value and relies on it having been met
        // here.
        for (int i = 23; i < 51; ++i) {
            data[496] = (byte)i;
            if (sha1_32(data) == 1838018315) {
                break;
            }
        }
        // Starts at 0 with the same expected value as data[496]; 0 rebuilds the buffer that just
        // matched, so if data[496] was found this loop stops on its first try and data[497] stays
        // 0.
        for (int i = 0; i < 4; ++i) {
            data[497] = (byte)i;
            if (sha1_32(data) == 1838018315) {
                break;
            }
        }
        // Twenty-one candidates, 75 to 95.
        for (int i = 75; i < 96; ++i) {
            data[498] = (byte)i;
            if (sha1_32(data) == 1094388433) {
                break;
            }
        }
        // 110 to 127, eighteen values up to the byte maximum.
        for (int i = 110; i < 128; ++i) {
            data[499] = (byte)i;
            if (sha1_32(data) == 1429441300) {
                break;
            }
        }
        // Three candidates, -52 to -50.
        for (int i = -52; i < -49; ++i) {
            data[500] = (byte)i;
            if (sha1_32(data) == 2133870861) {
                break;
            }
        }
        // Nineteen candidates, 35 to 53.
        for (int i = 35; i < 54; ++i) {
            data[501] = (byte)i;
            if (sha1_32(data) == 871921011) {
                break;
            }
        }
        // -24 to 1 crosses zero; 0 is the twenty-fifth try.
        for (int i = -24; i < 2; ++i) {
            data[502] = (byte)i;
            if (sha1_32(data) == -646460962) {
                break;
            }
        }
        // 112 to 127 at the top of the byte range.
        for (int i = 112; i < 128; ++i) {
            data[503] = (byte)i;
            if (sha1_32(data) == 523767847) {
                break;
            }
        }
        // Twenty-two candidates, 33 to 54.
        for (int i = 33; i < 55; ++i) {
            data[504] = (byte)i;
            if (sha1_32(data) == -352775925) {
                break;
            }
        }
        // Fifteen candidates, -32 to -18.
        for (int i = -32; i < -17; ++i) {
            data[505] = (byte)i;
            if (sha1_32(data) == 368925266) {
                break;
            }
        }
        // Fifteen candidates, 75 to 89.
        for (int i = 75; i < 90; ++i) {
            data[506] = (byte)i;
            if (sha1_32(data) == 42568916) {
                break;
            }
        }
        // Sixteen candidates, 44 to 59.
        for (int i = 44; i < 60; ++i) {
            data[507] = (byte)i;
            if (sha1_32(data) == 512334788) {
                break;
            }
        }
        // -13 to 11 crosses zero; 0 is the fourteenth try.
        for (int i = -13; i < 12; ++i) {
            data[508] = (byte)i;
            if (sha1_32(data) == -1960204974) {
                break;
            }
        }
        // Thirteen candidates, 2 to 14.
        for (int i = 2; i < 15; ++i) {
            data[509] = (byte)i;
            if (sha1_32(data) == -807322386) {
                break;
            }
        }
        // Twenty-six candidates, -68 to -43.
        for (int i = -68; i < -42; ++i) {
            data[510] = (byte)i;
            if (sha1_32(data) == -983768379) {
                break;
            }
        }
        // Eight candidates, 68 to 75.
        for (int i = 68; i < 76; ++i) {
            data[511] = (byte)i;
            if (sha1_32(data) == -2020330910) {
                break;
            }
        }
        // Nineteen candidates, -36 to -18.
        for (int i = -36; i < -17; ++i) {
            data[512] = (byte)i;
            if (sha1_32(data) == 437136704) {
                break;
            }
        }
        // Four candidates, 2 to 5.
        for (int i = 2; i < 6; ++i) {
            data[513] = (byte)i;
            if (sha1_32(data) == 530216933) {
                break;
            }
        }
        // Twenty candidates, 83 to 102.
        for (int i = 83; i < 103; ++i) {
            data[514] = (byte)i;
            if (sha1_32(data) == 1764660032) {
                break;
            }
        }
        // Ten candidates, -47 to -38.
        for (int i = -47; i < -37; ++i) {
            data[515] = (byte)i;
            if (sha1_32(data) == 786834575) {
                break;
            }
        }
        // Eight candidates, 23 to 30.
        for (int i = 23; i < 31; ++i) {
            data[516] = (byte)i;
            if (sha1_32(data) == 413095002) {
                break;
            }
        }
        // Nineteen candidates, 51 to 69.
        for (int i = 51; i < 70; ++i) {
            data[517] = (byte)i;
            if (sha1_32(data) == 1978561285) {
                break;
            }
        }
        // Fifteen candidates, -95 to -81.
        for (int i = -95; i < -80; ++i) {
            data[518] = (byte)i;
            if (sha1_32(data) == -131377247) {
                break;
            }
        }
        // 117 to 127, eleven values up to the byte maximum.
        for (int i = 117; i < 128; ++i) {
            data[519] = (byte)i;
            if (sha1_32(data) == -836459062) {
                break;
            }
        }
        // Fifteen candidates, 49 to 63.
        for (int i = 49; i < 64; ++i) {
            data[520] = (byte)i;
            if (sha1_32(data) == 158068332) {
                break;
            }
        }
        // Three candidates, 62 to 64.
        for (int i = 62; i < 65; ++i) {
            data[521] = (byte)i;
            if (sha1_32(data) == 1121486586) {
                break;
            }
        }
        // Twenty candidates, -90 to -71.
        for (int i = -90; i < -70; ++i) {
            data[522] = (byte)i;
            if (sha1_32(data) == 42044267) {
                break;
            }
        }
        // Nineteen candidates, -28 to -10.
        for (int i = -28; i < -9; ++i) {
            data[523] = (byte)i;
            if (sha1_32(data) == -804214256) {
                break;
            }
        }
        // Nine candidates, 80 to 88.
        for (int i = 80; i < 89; ++i) {
            data[524] = (byte)i;
            if (sha1_32(data) == -1799702098) {
                break;
            }
        }
        // Twenty-four candidates, 21 to 44.
        for (int i = 21; i < 45; ++i) {
            data[525] = (byte)i;
            if (sha1_32(data) == -749336404) {
                break;
            }
        }
        // Twenty candidates, -48 to -29.
        for (int i = -48; i < -28; ++i) {
            data[526] = (byte)i;
            if (sha1_32(data) == 527069075) {
                break;
            }
        }
        // Five candidates, 66 to 70.
        for (int i = 66; i < 71; ++i) {
            data[527] = (byte)i;
            if (sha1_32(data) == 354367635) {
                break;
            }
        }
        // Twenty-one candidates, 62 to 82.
        for (int i = 62; i < 83; ++i) {
            data[528] = (byte)i;
            if (sha1_32(data) == 159827539) {
                break;
            }
        }
        // Twenty-three candidates, 48 to 70.
        for (int i = 48; i < 71; ++i) {
            data[529] = (byte)i;
            if (sha1_32(data) == 590842472) {
                break;
            }
        }
        // Five candidates, -123 to -119.
        for (int i = -123; i < -118; ++i) {
            data[530] = (byte)i;
            if (sha1_32(data) == -642335232) {
                break;
            }
        }
        // Thirteen candidates, -92 to -80.
        for (int i = -92; i < -79; ++i) {
            data[531] = (byte)i;
            if (sha1_32(data) == 942927618) {
                break;
            }
        }
        // -5 to 10 crosses zero; 0 is the sixth try.
        for (int i = -5; i < 11; ++i) {
            data[532] = (byte)i;
            if (sha1_32(data) == -1810256811) {
                break;
            }
        }
        // Nineteen candidates, 104 to 122.
        for (int i = 104; i < 123; ++i) {
            data[533] = (byte)i;
            if (sha1_32(data) == -1135117457) {
                break;
            }
        }
        // Thirteen candidates, 109 to 121.
        for (int i = 109; i < 122; ++i) {
            data[534] = (byte)i;
            if (sha1_32(data) == 1144488333) {
                break;
            }
        }
        // Twenty candidates, -114 to -95.
        for (int i = -114; i < -94; ++i) {
            data[535] = (byte)i;
            if (sha1_32(data) == -1916791824) {
                break;
            }
        }
        // Twenty-two candidates, -65 to -44.
        for (int i = -65; i < -43; ++i) {
            data[536] = (byte)i;
            if (sha1_32(data) == 105485815) {
                break;
            }
        }
        // Twenty candidates, 73 to 92.
        for (int i = 73; i < 93; ++i) {
            data[537] = (byte)i;
            if (sha1_32(data) == -468554991) {
                break;
            }
        }
        // Thirteen candidates, -75 to -63.
        for (int i = -75; i < -62; ++i) {
            data[538] = (byte)i;
            if (sha1_32(data) == 1727559431) {
                break;
            }
        }
        // Twenty candidates, -35 to -16.
        for (int i = -35; i < -15; ++i) {
            data[539] = (byte)i;
            if (sha1_32(data) == 1774414847) {
                break;
            }
        }
        // Eighteen candidates, 67 to 84.
        for (int i = 67; i < 85; ++i) {
            data[540] = (byte)i;
            if (sha1_32(data) == 1638761606) {
                break;
            }
        }
        // Sixteen candidates, 51 to 66.
        for (int i = 51; i < 67; ++i) {
            data[541] = (byte)i;
            if (sha1_32(data) == -761361634) {
                break;
            }
        }
        // Twenty-one candidates, 29 to 49.
        for (int i = 29; i < 50; ++i) {
            data[542] = (byte)i;
            if (sha1_32(data) == -842981808) {
                break;
            }
        }
        // Seventeen candidates, 68 to 84.
        for (int i = 68; i < 85; ++i) {
            data[543] = (byte)i;
            if (sha1_32(data) == -1980234954) {
                break;
            }
        }
        // Seven candidates, 41 to 47.
        for (int i = 41; i < 48; ++i) {
            data[544] = (byte)i;
            if (sha1_32(data) == 366661379) {
                break;
            }
        }
        // Eighteen candidates, -34 to -17.
        for (int i = -34; i < -16; ++i) {
            data[545] = (byte)i;
            if (sha1_32(data) == 623339273) {
                break;
            }
        }
        // Sixteen values from -128 to -113.
        for (int i = -128; i < -112; ++i) {
            data[546] = (byte)i;
            if (sha1_32(data) == 696398410) {
                break;
            }
        }
        // Seventeen candidates, -50 to -34.
        for (int i = -50; i < -33; ++i) {
            data[547] = (byte)i;
            if (sha1_32(data) == 1621393137) {
                break;
            }
        }
        // Nineteen candidates, -38 to -20.
        for (int i = -38; i < -19; ++i) {
            data[548] = (byte)i;
            if (sha1_32(data) == -1201809820) {
                break;
            }
        }
        // Four candidates, -37 to -34.
        for (int i = -37; i < -33; ++i) {
            data[549] = (byte)i;
            if (sha1_32(data) == 481413531) {
                break;
            }
        }
        // Holds only -128, so data[550] always ends as -128 (0x80) whatever the comparison gives.
        for (int i = -128; i < -127; ++i) {
            data[550] = (byte)i;
            if (sha1_32(data) == -812310991) {
                break;
            }
        }
        // Twenty-one candidates, -39 to -19.
        for (int i = -39; i < -18; ++i) {
            data[551] = (byte)i;
            if (sha1_32(data) == 1354148692) {
                break;
            }
        }
        // Twenty-one candidates, -40 to -20.
        for (int i = -40; i < -19; ++i) {
            data[552] = (byte)i;
            if (sha1_32(data) == -906464216) {
                break;
            }
        }
        // Fifteen candidates, 97 to 111.
        for (int i = 97; i < 112; ++i) {
            data[553] = (byte)i;
            if (sha1_32(data) == -1381353284) {
                break;
            }
        }
        // Starts at 0, whose buffer is the previous step's; with a different expected value, that
        // first try matches only if the previous step found nothing.
        for (int i = 0; i < 17; ++i) {
            data[554] = (byte)i;
            if (sha1_32(data) == 833980236) {
                break;
            }
        }
        // Fifteen candidates, -46 to -32.
        for (int i = -46; i < -31; ++i) {
            data[555] = (byte)i;
            if (sha1_32(data) == 981932982) {
                break;
            }
        }
        // Twenty-five candidates, -47 to -23.
        for (int i = -47; i < -22; ++i) {
            data[556] = (byte)i;
            if (sha1_32(data) == 1884231048) {
                break;
            }
        }
        // Twenty candidates, 19 to 38.
        for (int i = 19; i < 39; ++i) {
            data[557] = (byte)i;
            if (sha1_32(data) == -1730063680) {
                break;
            }
        }
        // -4 to 6 crosses zero; 0 is the fifth try.
        for (int i = -4; i < 7; ++i) {
            data[558] = (byte)i;
            if (sha1_32(data) == 308179226) {
                break;
            }
        }
        // -5 to 9 crosses zero; 0 is the sixth try.
        for (int i = -5; i < 10; ++i) {
            data[559] = (byte)i;
            if (sha1_32(data) == 422770536) {
                break;
            }
        }
        // Eighteen candidates, -118 to -101.
        for (int i = -118; i < -100; ++i) {
            data[560] = (byte)i;
            if (sha1_32(data) == 927575515) {
                break;
            }
        }
        // 122 to 127, the six highest byte values.
        for (int i = 122; i < 128; ++i) {
            data[561] = (byte)i;
            if (sha1_32(data) == -1056304869) {
                break;
            }
        }
        // Three candidates, -50 to -48.
        for (int i = -50; i < -47; ++i) {
            data[562] = (byte)i;
            if (sha1_32(data) == -855372384) {
                break;
            }
        }
        // Fifteen candidates, -84 to -70.
        for (int i = -84; i < -69; ++i) {
            data[563] = (byte)i;
            if (sha1_32(data) == -226758034) {
                break;
            }
        }
        // Nineteen candidates, -50 to -32.
        for (int i = -50; i < -31; ++i) {
            data[564] = (byte)i;
            if (sha1_32(data) == -196112440) {
                break;
            }
        }
        // Nineteen candidates, -69 to -51.
        for (int i = -69; i < -50; ++i) {
            data[565] = (byte)i;
            if (sha1_32(data) == -1438002131) {
                break;
            }
        }
        // Fourteen candidates, 44 to 57.
        for (int i = 44; i < 58; ++i) {
            data[566] = (byte)i;
            if (sha1_32(data) == -1885129018) {
                break;
            }
        }
        // The next loop reuses this expected value, so a match here decides what data[568] at 0
        // will give.
        for (int i = -118; i < -92; ++i) {
            data[567] = (byte)i;
            if (sha1_32(data) == -1103737822) {
                break;
            }
        }
        // -5 to 3 includes 0, and the expected value repeats data[567]'s, so a matched previous
        // step makes 0 a certain stop, with -5 to -1 tried before it.
        for (int i = -5; i < 4; ++i) {
            data[568] = (byte)i;
            if (sha1_32(data) == -1103737822) {
                break;
            }
        }
        // Twenty-five candidates, 19 to 43.
        for (int i = 19; i < 44; ++i) {
            data[569] = (byte)i;
            if (sha1_32(data) == -2141610920) {
                break;
            }
        }
        // Seven candidates, -71 to -65.
        for (int i = -71; i < -64; ++i) {
            data[570] = (byte)i;
            if (sha1_32(data) == -1701566726) {
                break;
            }
        }
        // Seven values from -128 to -122.
        for (int i = -128; i < -121; ++i) {
            data[571] = (byte)i;
            if (sha1_32(data) == 983767518) {
                break;
            }
        }
        // Nineteen candidates, 34 to 52.
        for (int i = 34; i < 53; ++i) {
            data[572] = (byte)i;
            if (sha1_32(data) == 1732559797) {
                break;
            }
        }
        // Twelve candidates, 77 to 88.
        for (int i = 77; i < 89; ++i) {
            data[573] = (byte)i;
            if (sha1_32(data) == -65001836) {
                break;
            }
        }
        // Fourteen candidates, 36 to 49.
        for (int i = 36; i < 50; ++i) {
            data[574] = (byte)i;
            if (sha1_32(data) == -481246484) {
                break;
            }
        }
        // Nineteen candidates, -104 to -86.
        for (int i = -104; i < -85; ++i) {
            data[575] = (byte)i;
            if (sha1_32(data) == 1455307085) {
                break;
            }
        }
        // Fifteen candidates, -86 to -72.
        for (int i = -86; i < -71; ++i) {
            data[576] = (byte)i;
            if (sha1_32(data) == -401239174) {
                break;
            }
        }
        // Holds only -32, so data[577] always ends as -32 whatever the comparison gives.
        for (int i = -32; i < -31; ++i) {
            data[577] = (byte)i;
            if (sha1_32(data) == -1646504406) {
                break;
            }
        }
        // Twenty-five candidates, -117 to -93.
        for (int i = -117; i < -92; ++i) {
            data[578] = (byte)i;
            if (sha1_32(data) == -2067509916) {
                break;
            }
        }
        // Starts at 0; that first try repeats the previous step's buffer and, with a different
        // expected value, cannot match after a match there.
        for (int i = 0; i < 21; ++i) {
            data[579] = (byte)i;
            if (sha1_32(data) == -491254262) {
                break;
            }
        }
        // Eight candidates, -13 to -6.
        for (int i = -13; i < -5; ++i) {
            data[580] = (byte)i;
            if (sha1_32(data) == -761513065) {
                break;
            }
        }
        // Sixteen candidates, -108 to -93.
        for (int i = -108; i < -92; ++i) {
            data[581] = (byte)i;
            if (sha1_32(data) == 628598540) {
                break;
            }
        }
        // Twenty-three candidates, 101 to 123.
        for (int i = 101; i < 124; ++i) {
            data[582] = (byte)i;
            if (sha1_32(data) == -1118689583) {
                break;
            }
        }
        // Starts at 1, excluding zero; nine candidates up to 9.
        for (int i = 1; i < 10; ++i) {
            data[583] = (byte)i;
            if (sha1_32(data) == -5120753) {
                break;
            }
        }
        // Twenty-one candidates, 43 to 63.
        for (int i = 43; i < 64; ++i) {
            data[584] = (byte)i;
            if (sha1_32(data) == -23451211) {
                break;
            }
        }
        // Eight candidates, 43 to 50.
        for (int i = 43; i < 51; ++i) {
            data[585] = (byte)i;
            if (sha1_32(data) == 1653469856) {
                break;
            }
        }
        // Twenty-one candidates, 72 to 92.
        for (int i = 72; i < 93; ++i) {
            data[586] = (byte)i;
            if (sha1_32(data) == 1210244486) {
                break;
            }
        }
        // Seven candidates, -117 to -111.
        for (int i = -117; i < -110; ++i) {
            data[587] = (byte)i;
            if (sha1_32(data) == 540711928) {
                break;
            }
        }
        // Thirteen candidates, -89 to -77.
        for (int i = -89; i < -76; ++i) {
            data[588] = (byte)i;
            if (sha1_32(data) == -1737234797) {
                break;
            }
        }
        // -20 to 2 crosses zero; 0 is the twenty-first try.
        for (int i = -20; i < 3; ++i) {
            data[589] = (byte)i;
            if (sha1_32(data) == 168549173) {
                break;
            }
        }
        // Twenty candidates, 55 to 74.
        for (int i = 55; i < 75; ++i) {
            data[590] = (byte)i;
            if (sha1_32(data) == -1165749192) {
                break;
            }
        }
        // -17 to 3 crosses zero; 0 is the eighteenth try.
        for (int i = -17; i < 4; ++i) {
            data[591] = (byte)i;
            if (sha1_32(data) == -667730840) {
                break;
            }
        }
        // Thirteen candidates, -115 to -103.
        for (int i = -115; i < -102; ++i) {
            data[592] = (byte)i;
            if (sha1_32(data) == -721850017) {
                break;
            }
        }
        // Twenty-two candidates, -124 to -103.
        for (int i = -124; i < -102; ++i) {
            data[593] = (byte)i;
            if (sha1_32(data) == -1620249082) {
                break;
            }
        }
        // Eighteen candidates, -50 to -33.
        for (int i = -50; i < -32; ++i) {
            data[594] = (byte)i;
            if (sha1_32(data) == 1235298905) {
                break;
            }
        }
        // Twelve candidates, -100 to -89.
        for (int i = -100; i < -88; ++i) {
            data[595] = (byte)i;
            if (sha1_32(data) == 1299428143) {
                break;
            }
        }
        // Twenty-one candidates, -57 to -37.
        for (int i = -57; i < -36; ++i) {
            data[596] = (byte)i;
            if (sha1_32(data) == 173914462) {
                break;
            }
        }
        // Sixteen candidates, 18 to 33.
        for (int i = 18; i < 34; ++i) {
            data[597] = (byte)i;
            if (sha1_32(data) == -247986264) {
                break;
            }
        }
        // Thirteen candidates, -98 to -86.
        for (int i = -98; i < -85; ++i) {
            data[598] = (byte)i;
            if (sha1_32(data) == 411232521) {
                break;
            }
        }
        // Seventeen candidates, 66 to 82.
        for (int i = 66; i < 83; ++i) {
            data[599] = (byte)i;
            if (sha1_32(data) == 1211990247) {
                break;
            }
        }
        // Eight candidates, 93 to 100.
        for (int i = 93; i < 101; ++i) {
            data[600] = (byte)i;
            if (sha1_32(data) == 1848432054) {
                break;
            }
        }
        // Ten candidates, -69 to -60.
        for (int i = -69; i < -59; ++i) {
            data[601] = (byte)i;
            if (sha1_32(data) == 901727297) {
                break;
            }
        }
        // Fifteen candidates, 56 to 70.
        for (int i = 56; i < 71; ++i) {
            data[602] = (byte)i;
            if (sha1_32(data) == 1953733159) {
                break;
            }
        }
        // Thirteen candidates, -90 to -78.
        for (int i = -90; i < -77; ++i) {
            data[603] = (byte)i;
            if (sha1_32(data) == 1161880383) {
                break;
            }
        }
        // Seven candidates, -52 to -46.
        for (int i = -52; i < -45; ++i) {
            data[604] = (byte)i;
            if (sha1_32(data) == -1213732086) {
                break;
            }
        }
        // Eighteen candidates, -85 to -68.
        for (int i = -85; i < -67; ++i) {
            data[605] = (byte)i;
            if (sha1_32(data) == 1678800918) {
                break;
            }
        }
        // Sixteen candidates, -123 to -108.
        for (int i = -123; i < -107; ++i) {
            data[606] = (byte)i;
            if (sha1_32(data) == 1299856721) {
                break;
            }
        }
        // Thirteen candidates, -39 to -27.
        for (int i = -39; i < -26; ++i) {
            data[607] = (byte)i;
            if (sha1_32(data) == 1718926631) {
                break;
            }
        }
        // Twenty-seven candidates, -57 to -31.
        for (int i = -57; i < -30; ++i) {
            data[608] = (byte)i;
            if (sha1_32(data) == 2094042537) {
                break;
            }
        }
        // Twenty-six candidates, -56 to -31.
        for (int i = -56; i < -30; ++i) {
            data[609] = (byte)i;
            if (sha1_32(data) == -1858857730) {
                break;
            }
        }
        // Five candidates, -53 to -49.
        for (int i = -53; i < -48; ++i) {
            data[610] = (byte)i;
            if (sha1_32(data) == 1883280766) {
                break;
            }
        }
        // Seventeen candidates, -116 to -100.
        for (int i = -116; i < -99; ++i) {
            data[611] = (byte)i;
            if (sha1_32(data) == 485210146) {
                break;
            }
        }
        // Fourteen values from -128 to -115.
        for (int i = -128; i < -114; ++i) {
            data[612] = (byte)i;
            if (sha1_32(data) == -1791042930) {
                break;
            }
        }
        // Twelve candidates, 80 to 91.
        for (int i = 80; i < 92; ++i) {
            data[613] = (byte)i;
            if (sha1_32(data) == 958709962) {
                break;
            }
        }
        // Five candidates, 28 to 32.
        for (int i = 28; i < 33; ++i) {
            data[614] = (byte)i;
            if (sha1_32(data) == 97164867) {
                break;
            }
        }
        // Twelve candidates, -102 to -91.
        for (int i = -102; i < -90; ++i) {
            data[615] = (byte)i;
            if (sha1_32(data) == -1540330085) {
                break;
            }
        }
        // Twenty-two candidates, -39 to -18.
        for (int i = -39; i < -17; ++i) {
            data[616] = (byte)i;
            if (sha1_32(data) == -1118866868) {
                break;
            }
        }
        // -12 to 7 crosses zero; 0 is the thirteenth try.
        for (int i = -12; i < 8; ++i) {
            data[617] = (byte)i;
            if (sha1_32(data) == -1502116659) {
                break;
            }
        }
        // Thirteen candidates, 65 to 77.
        for (int i = 65; i < 78; ++i) {
            data[618] = (byte)i;
            if (sha1_32(data) == 681994974) {
                break;
            }
        }
        // Eleven candidates, 99 to 109.
        for (int i = 99; i < 110; ++i) {
            data[619] = (byte)i;
            if (sha1_32(data) == 1179956278) {
                break;
            }
        }
        // Six candidates, 60 to 65.
        for (int i = 60; i < 66; ++i) {
            data[620] = (byte)i;
            if (sha1_32(data) == -1496253106) {
                break;
            }
        }
        // Eleven candidates, -28 to -18.
        for (int i = -28; i < -17; ++i) {
            data[621] = (byte)i;
            if (sha1_32(data) == -2139256635) {
                break;
            }
        }
        // Five values from -128 to -124.
        for (int i = -128; i < -123; ++i) {
            data[622] = (byte)i;
            if (sha1_32(data) == -1100483732) {
                break;
            }
        }
        // Six candidates, 76 to 81.
        for (int i = 76; i < 82; ++i) {
            data[623] = (byte)i;
            if (sha1_32(data) == -641825795) {
                break;
            }
        }
        // Three candidates, -89 to -87.
        for (int i = -89; i < -86; ++i) {
            data[624] = (byte)i;
            if (sha1_32(data) == -2086104164) {
                break;
            }
        }
        // Fifteen candidates, 95 to 109.
        for (int i = 95; i < 110; ++i) {
            data[625] = (byte)i;
            if (sha1_32(data) == 1678219543) {
                break;
            }
        }
        // Thirteen candidates, 56 to 68.
        for (int i = 56; i < 69; ++i) {
            data[626] = (byte)i;
            if (sha1_32(data) == 1443918099) {
                break;
            }
        }
        // Ten candidates, -13 to -4.
        for (int i = -13; i < -3; ++i) {
            data[627] = (byte)i;
            if (sha1_32(data) == 446020656) {
                break;
            }
        }
        // Eleven candidates, 30 to 40.
        for (int i = 30; i < 41; ++i) {
            data[628] = (byte)i;
            if (sha1_32(data) == -894510138) {
                break;
            }
        }
        // Nine values from -128 to -120.
        for (int i = -128; i < -119; ++i) {
            data[629] = (byte)i;
            if (sha1_32(data) == 731549573) {
                break;
            }
        }
        // Ten candidates, 59 to 68.
        for (int i = 59; i < 69; ++i) {
            data[630] = (byte)i;
            if (sha1_32(data) == -66922797) {
                break;
            }
        }
        // Eight candidates, -112 to -105.
        for (int i = -112; i < -104; ++i) {
            data[631] = (byte)i;
            if (sha1_32(data) == 633747111) {
                break;
            }
        }
        // Twenty-one candidates, -92 to -72.
        for (int i = -92; i < -71; ++i) {
            data[632] = (byte)i;
            if (sha1_32(data) == -200407632) {
                break;
            }
        }
        // Thirteen candidates, -55 to -43.
        for (int i = -55; i < -42; ++i) {
            data[633] = (byte)i;
            if (sha1_32(data) == 1718308153) {
                break;
            }
        }
        // Seventeen candidates, 50 to 66.
        for (int i = 50; i < 67; ++i) {
            data[634] = (byte)i;
            if (sha1_32(data) == 829649691) {
                break;
            }
        }
        // Sixteen candidates, -66 to -51.
        for (int i = -66; i < -50; ++i) {
            data[635] = (byte)i;
            if (sha1_32(data) == -687651816) {
                break;
            }
        }
        // Sixteen candidates, 42 to 57.
        for (int i = 42; i < 58; ++i) {
            data[636] = (byte)i;
            if (sha1_32(data) == 1892569751) {
                break;
            }
        }
        // Twenty-three candidates, 56 to 78.
        for (int i = 56; i < 79; ++i) {
            data[637] = (byte)i;
            if (sha1_32(data) == -847534564) {
                break;
            }
        }
        // Twelve candidates, -76 to -65.
        for (int i = -76; i < -64; ++i) {
            data[638] = (byte)i;
            if (sha1_32(data) == -1286273001) {
                break;
            }
        }
        // Twelve candidates, -110 to -99.
        for (int i = -110; i < -98; ++i) {
            data[639] = (byte)i;
            if (sha1_32(data) == 2108477345) {
                break;
            }
        }
        // Sixteen candidates, 74 to 89.
        for (int i = 74; i < 90; ++i) {
            data[640] = (byte)i;
            if (sha1_32(data) == -576417761) {
                break;
            }
        }
        // Twenty-eight candidates, 37 to 64.
        for (int i = 37; i < 65; ++i) {
            data[641] = (byte)i;
            if (sha1_32(data) == 114161293) {
                break;
            }
        }
        // Fourteen candidates, 64 to 77.
        for (int i = 64; i < 78; ++i) {
            data[642] = (byte)i;
            if (sha1_32(data) == -203511095) {
                break;
            }
        }
        // Fourteen candidates, -19 to -6.
        for (int i = -19; i < -5; ++i) {
            data[643] = (byte)i;
            if (sha1_32(data) == 1197841384) {
                break;
            }
        }
        // Thirteen candidates, -116 to -104.
        for (int i = -116; i < -103; ++i) {
            data[644] = (byte)i;
            if (sha1_32(data) == -1577286626) {
                break;
            }
        }
        // -14 to 2 crosses zero; 0 is the fifteenth try.
        for (int i = -14; i < 3; ++i) {
            data[645] = (byte)i;
            if (sha1_32(data) == -262469982) {
                break;
            }
        }
        // Eighteen candidates, 84 to 101.
        for (int i = 84; i < 102; ++i) {
            data[646] = (byte)i;
            if (sha1_32(data) == -748175835) {
                break;
            }
        }
        // Two candidates, -118 and -117; a miss on -118 leaves -117.
        for (int i = -118; i < -116; ++i) {
            data[647] = (byte)i;
            if (sha1_32(data) == -507760707) {
                break;
            }
        }
        // Eleven candidates, 77 to 87.
        for (int i = 77; i < 88; ++i) {
            data[648] = (byte)i;
            if (sha1_32(data) == -1597076953) {
                break;
            }
        }
        // Eighteen candidates, 45 to 62.
        for (int i = 45; i < 63; ++i) {
            data[649] = (byte)i;
            if (sha1_32(data) == -1491962742) {
                break;
            }
        }
        // Six candidates, -98 to -93.
        for (int i = -98; i < -92; ++i) {
            data[650] = (byte)i;
            if (sha1_32(data) == 1384287253) {
                break;
            }
        }
        // Twenty-two candidates, 45 to 66.
        for (int i = 45; i < 67; ++i) {
            data[651] = (byte)i;
            if (sha1_32(data) == 1335551847) {
                break;
            }
        }
        // Seventeen candidates, -25 to -9.
        for (int i = -25; i < -8; ++i) {
            data[652] = (byte)i;
            if (sha1_32(data) == -1321999722) {
                break;
            }
        }
        // Thirteen candidates, -23 to -11.
        for (int i = -23; i < -10; ++i) {
            data[653] = (byte)i;
            if (sha1_32(data) == 524277106) {
                break;
            }
        }
        // Nine candidates, -64 to -56.
        for (int i = -64; i < -55; ++i) {
            data[654] = (byte)i;
            if (sha1_32(data) == -1840100150) {
                break;
            }
        }
        // -1 to 13 crosses zero; 0 is the second try.
        for (int i = -1; i < 14; ++i) {
            data[655] = (byte)i;
            if (sha1_32(data) == -1220923323) {
                break;
            }
        }
        // Nine candidates, -111 to -103.
        for (int i = -111; i < -102; ++i) {
            data[656] = (byte)i;
            if (sha1_32(data) == 1391269953) {
                break;
            }
        }
        // -3 to 17 crosses zero; 0 is the fourth try.
        for (int i = -3; i < 18; ++i) {
            data[657] = (byte)i;
            if (sha1_32(data) == 838188186) {
                break;
            }
        }
        // Twenty-one candidates, -85 to -65.
        for (int i = -85; i < -64; ++i) {
            data[658] = (byte)i;
            if (sha1_32(data) == 1251817376) {
                break;
            }
        }
        // Twenty-five candidates, 32 to 56.
        for (int i = 32; i < 57; ++i) {
            data[659] = (byte)i;
            if (sha1_32(data) == -355189494) {
                break;
            }
        }
        // Ten candidates, -113 to -104.
        for (int i = -113; i < -103; ++i) {
            data[660] = (byte)i;
            if (sha1_32(data) == -455196750) {
                break;
            }
        }
        // Sixteen candidates, -72 to -57.
        for (int i = -72; i < -56; ++i) {
            data[661] = (byte)i;
            if (sha1_32(data) == 1633109375) {
                break;
            }
        }
        // Seven candidates, -14 to -8.
        for (int i = -14; i < -7; ++i) {
            data[662] = (byte)i;
            if (sha1_32(data) == 1182854842) {
                break;
            }
        }
        // Eleven candidates, -98 to -88.
        for (int i = -98; i < -87; ++i) {
            data[663] = (byte)i;
            if (sha1_32(data) == 897604614) {
                break;
            }
        }
        // 121 to 127, the seven highest byte values.
        for (int i = 121; i < 128; ++i) {
            data[664] = (byte)i;
            if (sha1_32(data) == 1507765672) {
                break;
            }
        }
        // Twenty-two candidates, -28 to -7.
        for (int i = -28; i < -6; ++i) {
            data[665] = (byte)i;
            if (sha1_32(data) == 1235538025) {
                break;
            }
        }
        // Ten candidates, -106 to -97.
        for (int i = -106; i < -96; ++i) {
            data[666] = (byte)i;
            if (sha1_32(data) == -698662609) {
                break;
            }
        }
        // Nineteen candidates, -81 to -63.
        for (int i = -81; i < -62; ++i) {
            data[667] = (byte)i;
            if (sha1_32(data) == 1958378642) {
                break;
            }
        }
        // Nineteen candidates, 4 to 22.
        for (int i = 4; i < 23; ++i) {
            data[668] = (byte)i;
            if (sha1_32(data) == 810546459) {
                break;
            }
        }
        // Three candidates, 19 to 21.
        for (int i = 19; i < 22; ++i) {
            data[669] = (byte)i;
            if (sha1_32(data) == -1223801398) {
                break;
            }
        }
        // Twenty-three candidates, -77 to -55.
        for (int i = -77; i < -54; ++i) {
            data[670] = (byte)i;
            if (sha1_32(data) == 132824373) {
                break;
            }
        }
        // Twenty-six candidates, -90 to -65.
        for (int i = -90; i < -64; ++i) {
            data[671] = (byte)i;
            if (sha1_32(data) == -1880451969) {
                break;
            }
        }
        // Four candidates, 76 to 79.
        for (int i = 76; i < 80; ++i) {
            data[672] = (byte)i;
            if (sha1_32(data) == -1914261280) {
                break;
            }
        }
        // Five candidates, -16 to -12.
        for (int i = -16; i < -11; ++i) {
            data[673] = (byte)i;
            if (sha1_32(data) == 743928660) {
                break;
            }
        }
        // Three candidates, -52 to -50.
        for (int i = -52; i < -49; ++i) {
            data[674] = (byte)i;
            if (sha1_32(data) == -1435453001) {
                break;
            }
        }
        // Eighteen candidates, 93 to 110.
        for (int i = 93; i < 111; ++i) {
            data[675] = (byte)i;
            if (sha1_32(data) == 634518513) {
                break;
            }
        }
        // Fifteen candidates, -34 to -20.
        for (int i = -34; i < -19; ++i) {
            data[676] = (byte)i;
            if (sha1_32(data) == 1278431585) {
                break;
            }
        }
        // Twenty-nine values from -128 to -100.
        for (int i = -128; i < -99; ++i) {
            data[677] = (byte)i;
            if (sha1_32(data) == 1815850242) {
                break;
            }
        }
        // Seven candidates, -116 to -110.
        for (int i = -116; i < -109; ++i) {
            data[678] = (byte)i;
            if (sha1_32(data) == 2105353789) {
                break;
            }
        }
        // Fourteen candidates, -67 to -54.
        for (int i = -67; i < -53; ++i) {
            data[679] = (byte)i;
            if (sha1_32(data) == -486116923) {
                break;
            }
        }
        // Ten candidates, -33 to -24.
        for (int i = -33; i < -23; ++i) {
            data[680] = (byte)i;
            if (sha1_32(data) == -753315296) {
                break;
            }
        }
        // Seventeen candidates, -109 to -93.
        for (int i = -109; i < -92; ++i) {
            data[681] = (byte)i;
            if (sha1_32(data) == -1196978696) {
                break;
            }
        }
        // Thirty candidates, 70 to 99.
        for (int i = 70; i < 100; ++i) {
            data[682] = (byte)i;
            if (sha1_32(data) == -130891834) {
                break;
            }
        }
        // Twenty-seven candidates, 82 to 108.
        for (int i = 82; i < 109; ++i) {
            data[683] = (byte)i;
            if (sha1_32(data) == -1402801190) {
                break;
            }
        }
        // Twelve candidates, 39 to 50.
        for (int i = 39; i < 51; ++i) {
            data[684] = (byte)i;
            if (sha1_32(data) == 120498050) {
                break;
            }
        }
        // Twenty candidates, 41 to 60.
        for (int i = 41; i < 61; ++i) {
            data[685] = (byte)i;
            if (sha1_32(data) == 1313052308) {
                break;
            }
        }
        // Eighteen values from -128 to -111.
        for (int i = -128; i < -110; ++i) {
            data[686] = (byte)i;
            if (sha1_32(data) == -1898517651) {
                break;
            }
        }
        // Eighteen candidates, -102 to -85.
        for (int i = -102; i < -84; ++i) {
            data[687] = (byte)i;
            if (sha1_32(data) == 1389013327) {
                break;
            }
        }
        // Fourteen candidates, -112 to -99.
        for (int i = -112; i < -98; ++i) {
            data[688] = (byte)i;
            if (sha1_32(data) == -1666427421) {
                break;
            }
        }
        // Thirty-one candidates, -71 to -41, one of the widest windows.
        for (int i = -71; i < -40; ++i) {
            data[689] = (byte)i;
            if (sha1_32(data) == -440854938) {
                break;
            }
        }
        // Twelve candidates, 28 to 39.
        for (int i = 28; i < 40; ++i) {
            data[690] = (byte)i;
            if (sha1_32(data) == 1998828181) {
                break;
            }
        }
        // 114 to 127 at the top of the byte range.
        for (int i = 114; i < 128; ++i) {
            data[691] = (byte)i;
            if (sha1_32(data) == 1491102091) {
                break;
            }
        }
        // Ten candidates, 111 to 120.
        for (int i = 111; i < 121; ++i) {
            data[692] = (byte)i;
            if (sha1_32(data) == -2143389402) {
                break;
            }
        }
        // Nine candidates, -102 to -94.
        for (int i = -102; i < -93; ++i) {
            data[693] = (byte)i;
            if (sha1_32(data) == 599099858) {
                break;
            }
        }
        // Twenty-one candidates, 41 to 61.
        for (int i = 41; i < 62; ++i) {
            data[694] = (byte)i;
            if (sha1_32(data) == -1027577518) {
                break;
            }
        }
        // Thirteen candidates, -41 to -29.
        for (int i = -41; i < -28; ++i) {
            data[695] = (byte)i;
            if (sha1_32(data) == -152018735) {
                break;
            }
        }
        // Seven candidates, 93 to 99.
        for (int i = 93; i < 100; ++i) {
            data[696] = (byte)i;
            if (sha1_32(data) == 547526669) {
                break;
            }
        }
        // Eight candidates, 23 to 30.
        for (int i = 23; i < 31; ++i) {
            data[697] = (byte)i;
            if (sha1_32(data) == 689347141) {
                break;
            }
        }
        // Fourteen candidates, -81 to -68.
        for (int i = -81; i < -67; ++i) {
            data[698] = (byte)i;
            if (sha1_32(data) == -1412356145) {
                break;
            }
        }
        // Ten candidates, 17 to 26.
        for (int i = 17; i < 27; ++i) {
            data[699] = (byte)i;
            if (sha1_32(data) == -669479896) {
                break;
            }
        }
        // Twelve candidates, -113 to -102.
        for (int i = -113; i < -101; ++i) {
            data[700] = (byte)i;
            if (sha1_32(data) == 1663489710) {
                break;
            }
        }
        // Six candidates, -96 to -91.
        for (int i = -96; i < -90; ++i) {
            data[701] = (byte)i;
            if (sha1_32(data) == 192637590) {
                break;
            }
        }
        // Ten candidates, 26 to 35.
        for (int i = 26; i < 36; ++i) {
            data[702] = (byte)i;
            if (sha1_32(data) == 1807144208) {
                break;
            }
        }
        // Twenty-seven candidates, 29 to 55.
        for (int i = 29; i < 56; ++i) {
            data[703] = (byte)i;
            if (sha1_32(data) == 365796880) {
                break;
            }
        }
        // Only 125, 126 and 127, ending at the byte maximum.
        for (int i = 125; i < 128; ++i) {
            data[704] = (byte)i;
            if (sha1_32(data) == 1522919030) {
                break;
            }
        }
        // Thirteen candidates, 9 to 21.
        for (int i = 9; i < 22; ++i) {
            data[705] = (byte)i;
            if (sha1_32(data) == 131792567) {
                break;
            }
        }
        // Ten candidates, 3 to 12.
        for (int i = 3; i < 13; ++i) {
            data[706] = (byte)i;
            if (sha1_32(data) == -1890705011) {
                break;
            }
        }
        // Twenty-one candidates, 49 to 69.
        for (int i = 49; i < 70; ++i) {
            data[707] = (byte)i;
            if (sha1_32(data) == -1736096875) {
                break;
            }
        }
        // Starts at 1; seven candidates up to 7, zero excluded.
        for (int i = 1; i < 8; ++i) {
            data[708] = (byte)i;
            if (sha1_32(data) == -806367290) {
                break;
            }
        }
        // -2 to 3 crosses zero; 0 is the third try.
        for (int i = -2; i < 4; ++i) {
            data[709] = (byte)i;
            if (sha1_32(data) == -1771794092) {
                break;
            }
        }
        // Twenty-one candidates, 77 to 97.
        for (int i = 77; i < 98; ++i) {
            data[710] = (byte)i;
            if (sha1_32(data) == -654807363) {
                break;
            }
        }
        // Seven candidates, 49 to 55.
        for (int i = 49; i < 56; ++i) {
            data[711] = (byte)i;
            if (sha1_32(data) == -727458154) {
                break;
            }
        }
        // Sixteen candidates, 32 to 47.
        for (int i = 32; i < 48; ++i) {
            data[712] = (byte)i;
            if (sha1_32(data) == -1397615249) {
                break;
            }
        }
        // Twelve candidates, 111 to 122.
        for (int i = 111; i < 123; ++i) {
            data[713] = (byte)i;
            if (sha1_32(data) == 1974361162) {
                break;
            }
        }
        // Two candidates, -65 and -64; a miss on -65 leaves -64.
        for (int i = -65; i < -63; ++i) {
            data[714] = (byte)i;
            if (sha1_32(data) == 33572435) {
                break;
            }
        }
        // -19 to 2 crosses zero; 0 is the twentieth try.
        for (int i = -19; i < 3; ++i) {
            data[715] = (byte)i;
            if (sha1_32(data) == -1596953932) {
                break;
            }
        }
        // -6 to 9 crosses zero; 0 is the seventh try.
        for (int i = -6; i < 10; ++i) {
            data[716] = (byte)i;
            if (sha1_32(data) == 686425930) {
                break;
            }
        }
        // Starts at -127, so 0x80 is never chosen for data[717]; nineteen candidates.
        for (int i = -127; i < -108; ++i) {
            data[717] = (byte)i;
            if (sha1_32(data) == 975431924) {
                break;
            }
        }
        // -12 to 9 crosses zero; 0 is the thirteenth try.
        for (int i = -12; i < 10; ++i) {
            data[718] = (byte)i;
            if (sha1_32(data) == -522192226) {
                break;
            }
        }
        // 117 to 127, eleven values up to the byte maximum.
        for (int i = 117; i < 128; ++i) {
            data[719] = (byte)i;
            if (sha1_32(data) == -248641516) {
                break;
            }
        }
        // Thirteen candidates, 2 to 14.
        for (int i = 2; i < 15; ++i) {
            data[720] = (byte)i;
            if (sha1_32(data) == 795709478) {
                break;
            }
        }
        // Twelve candidates, -80 to -69.
        for (int i = -80; i < -68; ++i) {
            data[721] = (byte)i;
            if (sha1_32(data) == -368581725) {
                break;
            }
        }
        // Eighteen candidates, -27 to -10.
        for (int i = -27; i < -9; ++i) {
            data[722] = (byte)i;
            if (sha1_32(data) == 1465880264) {
                break;
            }
        }
        // Six candidates, -50 to -45.
        for (int i = -50; i < -44; ++i) {
            data[723] = (byte)i;
            if (sha1_32(data) == -2027292445) {
                break;
            }
        }
        // Twelve candidates, 59 to 70.
        for (int i = 59; i < 71; ++i) {
            data[724] = (byte)i;
            if (sha1_32(data) == 1360307432) {
                break;
            }
        }
        // Sixteen candidates, -122 to -107.
        for (int i = -122; i < -106; ++i) {
            data[725] = (byte)i;
            if (sha1_32(data) == -97959810) {
                break;
            }
        }
        // Seventeen candidates, 5 to 21.
        for (int i = 5; i < 22; ++i) {
            data[726] = (byte)i;
            if (sha1_32(data) == -577721888) {
                break;
            }
        }
        // Fourteen candidates, -78 to -65.
        for (int i = -78; i < -64; ++i) {
            data[727] = (byte)i;
            if (sha1_32(data) == -1875881672) {
                break;
            }
        }
        // Twenty-six candidates, -81 to -56.
        for (int i = -81; i < -55; ++i) {
            data[728] = (byte)i;
            if (sha1_32(data) == -1764660261) {
                break;
            }
        }
        // Seven candidates, -98 to -92.
        for (int i = -98; i < -91; ++i) {
            data[729] = (byte)i;
            if (sha1_32(data) == -381754580) {
                break;
            }
        }
        // Seventeen candidates, -99 to -83.
        for (int i = -99; i < -82; ++i) {
            data[730] = (byte)i;
            if (sha1_32(data) == 344128122) {
                break;
            }
        }
        // Twenty-three candidates, -101 to -79.
        for (int i = -101; i < -78; ++i) {
            data[731] = (byte)i;
            if (sha1_32(data) == 816285455) {
                break;
            }
        }
        // Twenty-four candidates, -114 to -91.
        for (int i = -114; i < -90; ++i) {
            data[732] = (byte)i;
            if (sha1_32(data) == 1798911939) {
                break;
            }
        }
        // 115 to 127 at the top of the byte range.
        for (int i = 115; i < 128; ++i) {
            data[733] = (byte)i;
            if (sha1_32(data) == -1504103453) {
                break;
            }
        }
        // Fifteen candidates, 36 to 50.
        for (int i = 36; i < 51; ++i) {
            data[734] = (byte)i;
            if (sha1_32(data) == -654240627) {
                break;
            }
        }
        // Twenty-seven candidates, 99 to 125.
        for (int i = 99; i < 126; ++i) {
            data[735] = (byte)i;
            if (sha1_32(data) == -1783911945) {
                break;
            }
        }
        // Fifteen candidates, -28 to -14.
        for (int i = -28; i < -13; ++i) {
            data[736] = (byte)i;
            if (sha1_32(data) == -2108879790) {
                break;
            }
        }
        // Fifteen candidates, 107 to 121.
        for (int i = 107; i < 122; ++i) {
            data[737] = (byte)i;
            if (sha1_32(data) == -1501988820) {
                break;
            }
        }
        // Twelve candidates, 34 to 45.
        for (int i = 34; i < 46; ++i) {
            data[738] = (byte)i;
            if (sha1_32(data) == -1736677700) {
                break;
            }
        }
        // Sixteen candidates, -71 to -56.
        for (int i = -71; i < -55; ++i) {
            data[739] = (byte)i;
            if (sha1_32(data) == 834328298) {
                break;
            }
        }
        // Nine candidates, -89 to -81.
        for (int i = -89; i < -80; ++i) {
            data[740] = (byte)i;
            if (sha1_32(data) == 902599671) {
                break;
            }
        }
        // Six candidates, -59 to -54.
        for (int i = -59; i < -53; ++i) {
            data[741] = (byte)i;
            if (sha1_32(data) == 181319148) {
                break;
            }
        }
        // Twelve candidates, -54 to -43.
        for (int i = -54; i < -42; ++i) {
            data[742] = (byte)i;
            if (sha1_32(data) == -211157126) {
                break;
            }
        }
        // Two candidates, 126 and 127; a miss on 126 leaves 127, the byte maximum.
        for (int i = 126; i < 128; ++i) {
            data[743] = (byte)i;
            if (sha1_32(data) == 2031813731) {
                break;
            }
        }
        // Five candidates, 35 to 39.
        for (int i = 35; i < 40; ++i) {
            data[744] = (byte)i;
            if (sha1_32(data) == 553912416) {
                break;
            }
        }
        // Twenty candidates, 9 to 28.
        for (int i = 9; i < 29; ++i) {
            data[745] = (byte)i;
            if (sha1_32(data) == -1496984107) {
                break;
            }
        }
        // Fifteen candidates, -29 to -15.
        for (int i = -29; i < -14; ++i) {
            data[746] = (byte)i;
            if (sha1_32(data) == 195059411) {
                break;
            }
        }
        // Sixteen candidates, 9 to 24.
        for (int i = 9; i < 25; ++i) {
            data[747] = (byte)i;
            if (sha1_32(data) == -1387198026) {
                break;
            }
        }
        // Thirteen candidates, 16 to 28.
        for (int i = 16; i < 29; ++i) {
            data[748] = (byte)i;
            if (sha1_32(data) == 2053177567) {
                break;
            }
        }
        // 113 to 127, fifteen values up to the byte maximum.
        for (int i = 113; i < 128; ++i) {
            data[749] = (byte)i;
            if (sha1_32(data) == -247023627) {
                break;
            }
        }
        // Eight candidates, -74 to -67.
        for (int i = -74; i < -66; ++i) {
            data[750] = (byte)i;
            if (sha1_32(data) == -2003049416) {
                break;
            }
        }
        // Fifteen candidates, -99 to -85.
        for (int i = -99; i < -84; ++i) {
            data[751] = (byte)i;
            if (sha1_32(data) == -1759614053) {
                break;
            }
        }
        // Starts at 0; the first try rebuilds the previous step's buffer, which cannot meet this
        // different expected value after a match there.
        for (int i = 0; i < 15; ++i) {
            data[752] = (byte)i;
            if (sha1_32(data) == 291380966) {
                break;
            }
        }
        // Nineteen candidates, -90 to -72.
        for (int i = -90; i < -71; ++i) {
            data[753] = (byte)i;
            if (sha1_32(data) == -268543490) {
                break;
            }
        }
        // Eleven candidates, 82 to 92.
        for (int i = 82; i < 93; ++i) {
            data[754] = (byte)i;
            if (sha1_32(data) == -149356465) {
                break;
            }
        }
        // Nine candidates, 22 to 30.
        for (int i = 22; i < 31; ++i) {
            data[755] = (byte)i;
            if (sha1_32(data) == 829300494) {
                break;
            }
        }
        // Three candidates, -90 to -88.
        for (int i = -90; i < -87; ++i) {
            data[756] = (byte)i;
            if (sha1_32(data) == 83178582) {
                break;
            }
        }
        // Five candidates, 13 to 17.
        for (int i = 13; i < 18; ++i) {
            data[757] = (byte)i;
            if (sha1_32(data) == 822243220) {
                break;
            }
        }
        // Seventeen candidates, 109 to 125.
        for (int i = 109; i < 126; ++i) {
            data[758] = (byte)i;
            if (sha1_32(data) == -262070865) {
                break;
            }
        }
        // -14 to 0, ending on 0: no match leaves data[759] at 0, unchanged from its starting
        // value.
        for (int i = -14; i < 1; ++i) {
            data[759] = (byte)i;
            if (sha1_32(data) == -1193099675) {
                break;
            }
        }
        // Four candidates, -39 to -36.
        for (int i = -39; i < -35; ++i) {
            data[760] = (byte)i;
            if (sha1_32(data) == 1744488707) {
                break;
            }
        }
        // Thirteen candidates, 35 to 47.
        for (int i = 35; i < 48; ++i) {
            data[761] = (byte)i;
            if (sha1_32(data) == 1131244527) {
                break;
            }
        }
        // -6 to 10 crosses zero; 0 is the seventh try.
        for (int i = -6; i < 11; ++i) {
            data[762] = (byte)i;
            if (sha1_32(data) == 252849737) {
                break;
            }
        }
        // Five candidates, -69 to -65.
        for (int i = -69; i < -64; ++i) {
            data[763] = (byte)i;
            if (sha1_32(data) == 1035984736) {
                break;
            }
        }
        // Sixteen candidates, -58 to -43.
        for (int i = -58; i < -42; ++i) {
            data[764] = (byte)i;
            if (sha1_32(data) == -780061713) {
                break;
            }
        }
        // Eight candidates, 42 to 49.
        for (int i = 42; i < 50; ++i) {
            data[765] = (byte)i;
            if (sha1_32(data) == -630894677) {
                break;
            }
        }
        // Nine candidates, -29 to -21.
        for (int i = -29; i < -20; ++i) {
            data[766] = (byte)i;
            if (sha1_32(data) == 1378430813) {
                break;
            }
        }
        // Twenty-seven candidates, 48 to 74.
        for (int i = 48; i < 75; ++i) {
            data[767] = (byte)i;
            if (sha1_32(data) == -2012578671) {
                break;
            }
        }
        // Eighteen candidates, -118 to -101.
        for (int i = -118; i < -100; ++i) {
            data[768] = (byte)i;
            if (sha1_32(data) == -1816305973) {
                break;
            }
        }
        // Fourteen candidates, 101 to 114.
        for (int i = 101; i < 115; ++i) {
            data[769] = (byte)i;
            if (sha1_32(data) == 593755240) {
                break;
            }
        }
        // Fourteen candidates, 82 to 95.
        for (int i = 82; i < 96; ++i) {
            data[770] = (byte)i;
            if (sha1_32(data) == 1056151087) {
                break;
            }
        }
        // Eighteen candidates, -93 to -76.
        for (int i = -93; i < -75; ++i) {
            data[771] = (byte)i;
            if (sha1_32(data) == 487570087) {
                break;
            }
        }
        // -4 to 7 crosses zero; 0 is the fifth try.
        for (int i = -4; i < 8; ++i) {
            data[772] = (byte)i;
            if (sha1_32(data) == -705659708) {
                break;
            }
        }
        // Six candidates, 71 to 76.
        for (int i = 71; i < 77; ++i) {
            data[773] = (byte)i;
            if (sha1_32(data) == -1988901535) {
                break;
            }
        }
        // Nine candidates, -71 to -63.
        for (int i = -71; i < -62; ++i) {
            data[774] = (byte)i;
            if (sha1_32(data) == -411439705) {
                break;
            }
        }
        // Seventeen candidates, -49 to -33.
        for (int i = -49; i < -32; ++i) {
            data[775] = (byte)i;
            if (sha1_32(data) == 289831579) {
                break;
            }
        }
        // Nine candidates, 82 to 90.
        for (int i = 82; i < 91; ++i) {
            data[776] = (byte)i;
            if (sha1_32(data) == 860218359) {
                break;
            }
        }
        // -19 to 4 crosses zero; 0 is the twentieth try.
        for (int i = -19; i < 5; ++i) {
            data[777] = (byte)i;
            if (sha1_32(data) == -304467711) {
                break;
            }
        }
        // Fifteen candidates, -56 to -42.
        for (int i = -56; i < -41; ++i) {
            data[778] = (byte)i;
            if (sha1_32(data) == -194548441) {
                break;
            }
        }
        // Twenty-two candidates, -62 to -41.
        for (int i = -62; i < -40; ++i) {
            data[779] = (byte)i;
            if (sha1_32(data) == 2068754263) {
                break;
            }
        }
        // Twenty-one candidates, -63 to -43.
        for (int i = -63; i < -42; ++i) {
            data[780] = (byte)i;
            if (sha1_32(data) == -147730183) {
                break;
            }
        }
        // Twenty-seven candidates, 75 to 101.
        for (int i = 75; i < 102; ++i) {
            data[781] = (byte)i;
            if (sha1_32(data) == 1015549531) {
                break;
            }
        }
        // Seventeen candidates, -124 to -108.
        for (int i = -124; i < -107; ++i) {
            data[782] = (byte)i;
            if (sha1_32(data) == 508264135) {
                break;
            }
        }
        // Twenty candidates, -83 to -64.
        for (int i = -83; i < -63; ++i) {
            data[783] = (byte)i;
            if (sha1_32(data) == -951305708) {
                break;
            }
        }
        // -14 to -1; the bound 0 keeps zero out, so data[784] always ends nonzero.
        for (int i = -14; i < 0; ++i) {
            data[784] = (byte)i;
            if (sha1_32(data) == 834533118) {
                break;
            }
        }
        // Twenty candidates, -115 to -96.
        for (int i = -115; i < -95; ++i) {
            data[785] = (byte)i;
            if (sha1_32(data) == 331726337) {
                break;
            }
        }
        // Sixteen candidates, 51 to 66.
        for (int i = 51; i < 67; ++i) {
            data[786] = (byte)i;
            if (sha1_32(data) == 1537906071) {
                break;
            }
        }
        // Five candidates, -39 to -35.
        for (int i = -39; i < -34; ++i) {
            data[787] = (byte)i;
            if (sha1_32(data) == 35981032) {
                break;
            }
        }
        // Sixteen candidates, -98 to -83.
        for (int i = -98; i < -82; ++i) {
            data[788] = (byte)i;
            if (sha1_32(data) == -782477386) {
                break;
            }
        }
        // Thirteen candidates, 50 to 62.
        for (int i = 50; i < 63; ++i) {
            data[789] = (byte)i;
            if (sha1_32(data) == -1502167818) {
                break;
            }
        }
        // Twenty-six candidates, -97 to -72.
        for (int i = -97; i < -71; ++i) {
            data[790] = (byte)i;
            if (sha1_32(data) == -888726817) {
                break;
            }
        }
        // Seventeen candidates, 21 to 37.
        for (int i = 21; i < 38; ++i) {
            data[791] = (byte)i;
            if (sha1_32(data) == 2005541169) {
                break;
            }
        }
        // Five candidates, 47 to 51.
        for (int i = 47; i < 52; ++i) {
            data[792] = (byte)i;
            if (sha1_32(data) == 297914254) {
                break;
            }
        }
        // Eleven candidates, -49 to -39.
        for (int i = -49; i < -38; ++i) {
            data[793] = (byte)i;
            if (sha1_32(data) == -888956122) {
                break;
            }
        }
        // Fourteen candidates, -71 to -58.
        for (int i = -71; i < -57; ++i) {
            data[794] = (byte)i;
            if (sha1_32(data) == -1087357956) {
                break;
            }
        }
        // Twenty-five candidates, -119 to -95.
        for (int i = -119; i < -94; ++i) {
            data[795] = (byte)i;
            if (sha1_32(data) == 1163286042) {
                break;
            }
        }
        // -7 to 10 crosses zero; 0 is the eighth try.
        for (int i = -7; i < 11; ++i) {
            data[796] = (byte)i;
            if (sha1_32(data) == -1704458837) {
                break;
            }
        }
        // Fifteen candidates, 7 to 21.
        for (int i = 7; i < 22; ++i) {
            data[797] = (byte)i;
            if (sha1_32(data) == 2011862098) {
                break;
            }
        }
        // Eleven values from -128 to -118.
        for (int i = -128; i < -117; ++i) {
            data[798] = (byte)i;
            if (sha1_32(data) == -337257872) {
                break;
            }
        }
        // Twenty candidates, 6 to 25.
        for (int i = 6; i < 26; ++i) {
            data[799] = (byte)i;
            if (sha1_32(data) == -261676635) {
                break;
            }
        }
        // -8 to 2 crosses zero; 0 is the ninth try.
        for (int i = -8; i < 3; ++i) {
            data[800] = (byte)i;
            if (sha1_32(data) == 490883898) {
                break;
            }
        }
        // Fourteen candidates, 5 to 18.
        for (int i = 5; i < 19; ++i) {
            data[801] = (byte)i;
            if (sha1_32(data) == 2034613187) {
                break;
            }
        }
        // Eleven candidates, 93 to 103.
        for (int i = 93; i < 104; ++i) {
            data[802] = (byte)i;
            if (sha1_32(data) == -1131631676) {
                break;
            }
        }
        // Nine candidates, 39 to 47.
        for (int i = 39; i < 48; ++i) {
            data[803] = (byte)i;
            if (sha1_32(data) == -2068877606) {
                break;
            }
        }
        // Nine candidates, -39 to -31.
        for (int i = -39; i < -30; ++i) {
            data[804] = (byte)i;
            if (sha1_32(data) == 1727507165) {
                break;
            }
        }
        // Twenty candidates, 28 to 47.
        for (int i = 28; i < 48; ++i) {
            data[805] = (byte)i;
            if (sha1_32(data) == -1382499047) {
                break;
            }
        }
        // Twenty candidates, 61 to 80.
        for (int i = 61; i < 81; ++i) {
            data[806] = (byte)i;
            if (sha1_32(data) == -326356954) {
                break;
            }
        }
        // Eighteen candidates, 4 to 21.
        for (int i = 4; i < 22; ++i) {
            data[807] = (byte)i;
            if (sha1_32(data) == -1895640290) {
                break;
            }
        }
        // Sixteen candidates, -117 to -102.
        for (int i = -117; i < -101; ++i) {
            data[808] = (byte)i;
            if (sha1_32(data) == 320185173) {
                break;
            }
        }
        // Ten candidates, -89 to -80.
        for (int i = -89; i < -79; ++i) {
            data[809] = (byte)i;
            if (sha1_32(data) == -1679777122) {
                break;
            }
        }
        // Twenty-seven candidates, -71 to -45.
        for (int i = -71; i < -44; ++i) {
            data[810] = (byte)i;
            if (sha1_32(data) == 24168055) {
                break;
            }
        }
        // Thirteen candidates, 52 to 64.
        for (int i = 52; i < 65; ++i) {
            data[811] = (byte)i;
            if (sha1_32(data) == 2087185164) {
                break;
            }
        }
        // -10 to 3 crosses zero; 0 is the eleventh try.
        for (int i = -10; i < 4; ++i) {
            data[812] = (byte)i;
            if (sha1_32(data) == -1749728036) {
                break;
            }
        }
        // Twelve candidates, 12 to 23.
        for (int i = 12; i < 24; ++i) {
            data[813] = (byte)i;
            if (sha1_32(data) == -185887078) {
                break;
            }
        }
        // Ten candidates, -72 to -63.
        for (int i = -72; i < -62; ++i) {
            data[814] = (byte)i;
            if (sha1_32(data) == 1313079204) {
                break;
            }
        }
        // Seven candidates, 77 to 83.
        for (int i = 77; i < 84; ++i) {
            data[815] = (byte)i;
            if (sha1_32(data) == -301376991) {
                break;
            }
        }
        // Twenty-four candidates, 46 to 69.
        for (int i = 46; i < 70; ++i) {
            data[816] = (byte)i;
            if (sha1_32(data) == -1716184061) {
                break;
            }
        }
        // -22 to 1 crosses zero; 0 is the twenty-third try.
        for (int i = -22; i < 2; ++i) {
            data[817] = (byte)i;
            if (sha1_32(data) == -551333534) {
                break;
            }
        }
        // Seventeen candidates, -65 to -49.
        for (int i = -65; i < -48; ++i) {
            data[818] = (byte)i;
            if (sha1_32(data) == -1976844378) {
                break;
            }
        }
        // Nine candidates, -101 to -93.
        for (int i = -101; i < -92; ++i) {
            data[819] = (byte)i;
            if (sha1_32(data) == 415239041) {
                break;
            }
        }
        // Five candidates, -126 to -122.
        for (int i = -126; i < -121; ++i) {
            data[820] = (byte)i;
            if (sha1_32(data) == 755764203) {
                break;
            }
        }
        // Fifteen candidates, -111 to -97.
        for (int i = -111; i < -96; ++i) {
            data[821] = (byte)i;
            if (sha1_32(data) == 2129788432) {
                break;
            }
        }
        // Eleven candidates, -19 to -9.
        for (int i = -19; i < -8; ++i) {
            data[822] = (byte)i;
            if (sha1_32(data) == -2099325964) {
                break;
            }
        }
        // Twenty-one candidates, -104 to -84.
        for (int i = -104; i < -83; ++i) {
            data[823] = (byte)i;
            if (sha1_32(data) == 1775579514) {
                break;
            }
        }
        // Twenty candidates, -26 to -7.
        for (int i = -26; i < -6; ++i) {
            data[824] = (byte)i;
            if (sha1_32(data) == 160245742) {
                break;
            }
        }
        // Eleven candidates, -117 to -107.
        for (int i = -117; i < -106; ++i) {
            data[825] = (byte)i;
            if (sha1_32(data) == -1845958045) {
                break;
            }
        }
        // -11 to 8 crosses zero; 0 is the twelfth try.
        for (int i = -11; i < 9; ++i) {
            data[826] = (byte)i;
            if (sha1_32(data) == 2036014583) {
                break;
            }
        }
        // Fourteen candidates, 50 to 63.
        for (int i = 50; i < 64; ++i) {
            data[827] = (byte)i;
            if (sha1_32(data) == -293493273) {
                break;
            }
        }
        // Twelve candidates, 6 to 17.
        for (int i = 6; i < 18; ++i) {
            data[828] = (byte)i;
            if (sha1_32(data) == -1107677986) {
                break;
            }
        }
        // Eight candidates, -18 to -11.
        for (int i = -18; i < -10; ++i) {
            data[829] = (byte)i;
            if (sha1_32(data) == -1106224376) {
                break;
            }
        }
        // -11 to 9 crosses zero; 0 is the twelfth try.
        for (int i = -11; i < 10; ++i) {
            data[830] = (byte)i;
            if (sha1_32(data) == -302872798) {
                break;
            }
        }
        // Nine values from -128 to -120.
        for (int i = -128; i < -119; ++i) {
            data[831] = (byte)i;
            if (sha1_32(data) == 1540124777) {
                break;
            }
        }
        // Twenty-three candidates, 48 to 70.
        for (int i = 48; i < 71; ++i) {
            data[832] = (byte)i;
            if (sha1_32(data) == 1905541626) {
                break;
            }
        }
        // Fourteen candidates, 76 to 89.
        for (int i = 76; i < 90; ++i) {
            data[833] = (byte)i;
            if (sha1_32(data) == 1065752635) {
                break;
            }
        }
        // Twenty-nine candidates, -76 to -48.
        for (int i = -76; i < -47; ++i) {
            data[834] = (byte)i;
            if (sha1_32(data) == -1539322452) {
                break;
            }
        }
        // Nine candidates, 103 to 111.
        for (int i = 103; i < 112; ++i) {
            data[835] = (byte)i;
            if (sha1_32(data) == -816440674) {
                break;
            }
        }
        // Twenty-four candidates, -102 to -79.
        for (int i = -102; i < -78; ++i) {
            data[836] = (byte)i;
            if (sha1_32(data) == 159100365) {
                break;
            }
        }
        // Ten candidates, -102 to -93.
        for (int i = -102; i < -92; ++i) {
            data[837] = (byte)i;
            if (sha1_32(data) == -1974252315) {
                break;
            }
        }
        // 114 to 127 at the top of the byte range.
        for (int i = 114; i < 128; ++i) {
            data[838] = (byte)i;
            if (sha1_32(data) == -2025947694) {
                break;
            }
        }
        // Twenty-three candidates, -82 to -60.
        for (int i = -82; i < -59; ++i) {
            data[839] = (byte)i;
            if (sha1_32(data) == 308127275) {
                break;
            }
        }
        // Twenty candidates, 21 to 40.
        for (int i = 21; i < 41; ++i) {
            data[840] = (byte)i;
            if (sha1_32(data) == -1386175023) {
                break;
            }
        }
        // Twenty-eight candidates, -68 to -41.
        for (int i = -68; i < -40; ++i) {
            data[841] = (byte)i;
            if (sha1_32(data) == 1396837) {
                break;
            }
        }
        // Fifteen candidates, -35 to -21.
        for (int i = -35; i < -20; ++i) {
            data[842] = (byte)i;
            if (sha1_32(data) == -778128144) {
                break;
            }
        }
        // Fourteen candidates, 85 to 98.
        for (int i = 85; i < 99; ++i) {
            data[843] = (byte)i;
            if (sha1_32(data) == -604583872) {
                break;
            }
        }
        // Fifteen candidates, -110 to -96.
        for (int i = -110; i < -95; ++i) {
            data[844] = (byte)i;
            if (sha1_32(data) == 1062253503) {
                break;
            }
        }
        // 113 to 127, fifteen values up to the byte maximum.
        for (int i = 113; i < 128; ++i) {
            data[845] = (byte)i;
            if (sha1_32(data) == 459373804) {
                break;
            }
        }
        // -1 to 8 crosses zero; 0 is the second try.
        for (int i = -1; i < 9; ++i) {
            data[846] = (byte)i;
            if (sha1_32(data) == 154247684) {
                break;
            }
        }
        // Twenty-one candidates, 7 to 27.
        for (int i = 7; i < 28; ++i) {
            data[847] = (byte)i;
            if (sha1_32(data) == 1366886578) {
                break;
            }
        }
        // Thirteen candidates, -111 to -99.
        for (int i = -111; i < -98; ++i) {
            data[848] = (byte)i;
            if (sha1_32(data) == -449836394) {
                break;
            }
        }
        // Eleven candidates, -81 to -71.
        for (int i = -81; i < -70; ++i) {
            data[849] = (byte)i;
            if (sha1_32(data) == 1438457552) {
                break;
            }
        }
        // Fifteen candidates, 40 to 54.
        for (int i = 40; i < 55; ++i) {
            data[850] = (byte)i;
            if (sha1_32(data) == -2047168829) {
                break;
            }
        }
        // Twenty-five candidates, 52 to 76.
        for (int i = 52; i < 77; ++i) {
            data[851] = (byte)i;
            if (sha1_32(data) == -422376956) {
                break;
            }
        }
        // Seven candidates, 74 to 80.
        for (int i = 74; i < 81; ++i) {
            data[852] = (byte)i;
            if (sha1_32(data) == 1831456196) {
                break;
            }
        }
        // Twenty candidates, 71 to 90.
        for (int i = 71; i < 91; ++i) {
            data[853] = (byte)i;
            if (sha1_32(data) == 321078240) {
                break;
            }
        }
        // Twenty-two candidates, -58 to -37.
        for (int i = -58; i < -36; ++i) {
            data[854] = (byte)i;
            if (sha1_32(data) == 494795713) {
                break;
            }
        }
        // Thirteen candidates, -73 to -61.
        for (int i = -73; i < -60; ++i) {
            data[855] = (byte)i;
            if (sha1_32(data) == 2056393802) {
                break;
            }
        }
        // Eight candidates, -98 to -91.
        for (int i = -98; i < -90; ++i) {
            data[856] = (byte)i;
            if (sha1_32(data) == -1042648384) {
                break;
            }
        }
        // Nineteen candidates, 83 to 101.
        for (int i = 83; i < 102; ++i) {
            data[857] = (byte)i;
            if (sha1_32(data) == -1393015296) {
                break;
            }
        }
        // Sixteen candidates, 87 to 102.
        for (int i = 87; i < 103; ++i) {
            data[858] = (byte)i;
            if (sha1_32(data) == 1721608604) {
                break;
            }
        }
        // Sixteen candidates, -60 to -45.
        for (int i = -60; i < -44; ++i) {
            data[859] = (byte)i;
            if (sha1_32(data) == -345953297) {
                break;
            }
        }
        // Fifteen candidates, 75 to 89.
        for (int i = 75; i < 90; ++i) {
            data[860] = (byte)i;
            if (sha1_32(data) == 360076304) {
                break;
            }
        }
        // Thirteen candidates, 99 to 111.
        for (int i = 99; i < 112; ++i) {
            data[861] = (byte)i;
            if (sha1_32(data) == 1937971818) {
                break;
            }
        }
        // Starts at 0, the previous step's buffer; a different expected value means that first try
        // cannot match after a match there.
        for (int i = 0; i < 14; ++i) {
            data[862] = (byte)i;
            if (sha1_32(data) == -1554481278) {
                break;
            }
        }
        // Sixteen candidates, -60 to -45.
        for (int i = -60; i < -44; ++i) {
            data[863] = (byte)i;
            if (sha1_32(data) == -635024998) {
                break;
            }
        }
        // Seventeen candidates, -39 to -23.
        for (int i = -39; i < -22; ++i) {
            data[864] = (byte)i;
            if (sha1_32(data) == -707820620) {
                break;
            }
        }
        // Fifteen candidates, 22 to 36.
        for (int i = 22; i < 37; ++i) {
            data[865] = (byte)i;
            if (sha1_32(data) == 1130063428) {
                break;
            }
        }
        // Twenty-seven candidates, 65 to 91.
        for (int i = 65; i < 92; ++i) {
            data[866] = (byte)i;
            if (sha1_32(data) == -1914932877) {
                break;
            }
        }
        // Fifteen candidates, -76 to -62.
        for (int i = -76; i < -61; ++i) {
            data[867] = (byte)i;
            if (sha1_32(data) == 1075227171) {
                break;
            }
        }
        // Holds only -81, so data[868] always ends as -81; the next loop uses the same expected
        // value.
        for (int i = -81; i < -80; ++i) {
            data[868] = (byte)i;
            if (sha1_32(data) == 1647445674) {
                break;
            }
        }
        // Same expected value as data[868]. Since data[868] can only be -81, the buffer with
        // data[869] at 0 gives this value only if -81 was a match; when it was, the search from -9
        // reaches 0 by its tenth try at the latest.
        for (int i = -9; i < 5; ++i) {
            data[869] = (byte)i;
            if (sha1_32(data) == 1647445674) {
                break;
            }
        }
        // Five candidates, 46 to 50.
        for (int i = 46; i < 51; ++i) {
            data[870] = (byte)i;
            if (sha1_32(data) == 1423386062) {
                break;
            }
        }
        // Eighteen candidates, 53 to 70.
        for (int i = 53; i < 71; ++i) {
            data[871] = (byte)i;
            if (sha1_32(data) == 518190313) {
                break;
            }
        }
        // 109 to 127, nineteen values up to the byte maximum.
        for (int i = 109; i < 128; ++i) {
            data[872] = (byte)i;
            if (sha1_32(data) == -303636754) {
                break;
            }
        }
        // Twenty-four candidates, 101 to 124.
        for (int i = 101; i < 125; ++i) {
            data[873] = (byte)i;
            if (sha1_32(data) == 1347201055) {
                break;
            }
        }
        // Twenty-four candidates, -41 to -18.
        for (int i = -41; i < -17; ++i) {
            data[874] = (byte)i;
            if (sha1_32(data) == 268799597) {
                break;
            }
        }
        // Thirty-one candidates, 37 to 67, one of the widest windows.
        for (int i = 37; i < 68; ++i) {
            data[875] = (byte)i;
            if (sha1_32(data) == -1803035751) {
                break;
            }
        }
        // Six candidates, 114 to 119.
        for (int i = 114; i < 120; ++i) {
            data[876] = (byte)i;
            if (sha1_32(data) == -1035063409) {
                break;
            }
        }
        // Holds only -106, so data[877] always ends as -106 whatever the comparison gives.
        for (int i = -106; i < -105; ++i) {
            data[877] = (byte)i;
            if (sha1_32(data) == -2009619318) {
                break;
            }
        }
        // Twenty-one candidates, -67 to -47.
        for (int i = -67; i < -46; ++i) {
            data[878] = (byte)i;
            if (sha1_32(data) == -1660107122) {
                break;
            }
        }
        // Sixteen candidates, 86 to 101.
        for (int i = 86; i < 102; ++i) {
            data[879] = (byte)i;
            if (sha1_32(data) == -1955463196) {
                break;
            }
        }
        // Fourteen candidates, -39 to -26.
        for (int i = -39; i < -25; ++i) {
            data[880] = (byte)i;
            if (sha1_32(data) == 622785872) {
                break;
            }
        }
        // Eleven candidates, -33 to -23.
        for (int i = -33; i < -22; ++i) {
            data[881] = (byte)i;
            if (sha1_32(data) == 1828245096) {
                break;
            }
        }
        // Two candidates, 70 and 71; a miss on 70 leaves 71.
        for (int i = 70; i < 72; ++i) {
            data[882] = (byte)i;
            if (sha1_32(data) == -1051737258) {
                break;
            }
        }
        // Seventeen candidates, 78 to 94.
        for (int i = 78; i < 95; ++i) {
            data[883] = (byte)i;
            if (sha1_32(data) == -910364344) {
                break;
            }
        }
        // Six candidates, -111 to -106.
        for (int i = -111; i < -105; ++i) {
            data[884] = (byte)i;
            if (sha1_32(data) == 1143317302) {
                break;
            }
        }
        // Six candidates, -17 to -12.
        for (int i = -17; i < -11; ++i) {
            data[885] = (byte)i;
            if (sha1_32(data) == -1030871667) {
                break;
            }
        }
        // Twenty-three candidates, 14 to 36.
        for (int i = 14; i < 37; ++i) {
            data[886] = (byte)i;
            if (sha1_32(data) == 1465183656) {
                break;
            }
        }
        // Eighteen candidates, 44 to 61.
        for (int i = 44; i < 62; ++i) {
            data[887] = (byte)i;
            if (sha1_32(data) == 1524039182) {
                break;
            }
        }
        // Twenty-one candidates, -119 to -99.
        for (int i = -119; i < -98; ++i) {
            data[888] = (byte)i;
            if (sha1_32(data) == 1584367638) {
                break;
            }
        }
        // -8 to 7 crosses zero; 0 is the ninth try.
        for (int i = -8; i < 8; ++i) {
            data[889] = (byte)i;
            if (sha1_32(data) == 1248069552) {
                break;
            }
        }
        // Twenty candidates, 71 to 90.
        for (int i = 71; i < 91; ++i) {
            data[890] = (byte)i;
            if (sha1_32(data) == -1155123753) {
                break;
            }
        }
        // 102 to 127, twenty-six values up to the byte maximum.
        for (int i = 102; i < 128; ++i) {
            data[891] = (byte)i;
            if (sha1_32(data) == -729081276) {
                break;
            }
        }
        // Eighteen candidates, -101 to -84.
        for (int i = -101; i < -83; ++i) {
            data[892] = (byte)i;
            if (sha1_32(data) == 74561573) {
                break;
            }
        }
        // 120 to 127, the eight highest byte values.
        for (int i = 120; i < 128; ++i) {
            data[893] = (byte)i;
            if (sha1_32(data) == -752110050) {
                break;
            }
        }
        // Twelve candidates, -98 to -87.
        for (int i = -98; i < -86; ++i) {
            data[894] = (byte)i;
            if (sha1_32(data) == 54538366) {
                break;
            }
        }
        // Fifteen candidates, 108 to 122.
        for (int i = 108; i < 123; ++i) {
            data[895] = (byte)i;
            if (sha1_32(data) == -2135297411) {
                break;
            }
        }
        // Nineteen candidates, -105 to -87.
        for (int i = -105; i < -86; ++i) {
            data[896] = (byte)i;
            if (sha1_32(data) == -1071583925) {
                break;
            }
        }
        // Twenty-seven candidates, -41 to -15.
        for (int i = -41; i < -14; ++i) {
            data[897] = (byte)i;
            if (sha1_32(data) == -1650069126) {
                break;
            }
        }
        // Thirty candidates, -87 to -58.
        for (int i = -87; i < -57; ++i) {
            data[898] = (byte)i;
            if (sha1_32(data) == 1685703779) {
                break;
            }
        }
        // Nine candidates, -58 to -50.
        for (int i = -58; i < -49; ++i) {
            data[899] = (byte)i;
            if (sha1_32(data) == 1265906940) {
                break;
            }
        }
        // Twenty-three candidates, 56 to 78.
        for (int i = 56; i < 79; ++i) {
            data[900] = (byte)i;
            if (sha1_32(data) == -2139814054) {
                break;
            }
        }
        // Fifteen candidates, -76 to -62.
        for (int i = -76; i < -61; ++i) {
            data[901] = (byte)i;
            if (sha1_32(data) == 824376541) {
                break;
            }
        }
        // Seventeen candidates, 6 to 22.
        for (int i = 6; i < 23; ++i) {
            data[902] = (byte)i;
            if (sha1_32(data) == -1679290800) {
                break;
            }
        }
        // Eighteen candidates, 95 to 112.
        for (int i = 95; i < 113; ++i) {
            data[903] = (byte)i;
            if (sha1_32(data) == -177980910) {
                break;
            }
        }
        // Four candidates, -74 to -71.
        for (int i = -74; i < -70; ++i) {
            data[904] = (byte)i;
            if (sha1_32(data) == 566794425) {
                break;
            }
        }
        // 117 to 127 at the top of the byte range.
        for (int i = 117; i < 128; ++i) {
            data[905] = (byte)i;
            if (sha1_32(data) == -986025328) {
                break;
            }
        }
        // Seventeen candidates, -100 to -84.
        for (int i = -100; i < -83; ++i) {
            data[906] = (byte)i;
            if (sha1_32(data) == 1871595571) {
                break;
            }
        }
        // Thirteen candidates, -45 to -33.
        for (int i = -45; i < -32; ++i) {
            data[907] = (byte)i;
            if (sha1_32(data) == -892951629) {
                break;
            }
        }
        // Twenty-one candidates, 61 to 81.
        for (int i = 61; i < 82; ++i) {
            data[908] = (byte)i;
            if (sha1_32(data) == -1961771675) {
                break;
            }
        }
        // Twenty-one candidates, -102 to -82.
        for (int i = -102; i < -81; ++i) {
            data[909] = (byte)i;
            if (sha1_32(data) == 1599007261) {
                break;
            }
        }
        // Twenty-five candidates, 30 to 54.
        for (int i = 30; i < 55; ++i) {
            data[910] = (byte)i;
            if (sha1_32(data) == -602769708) {
                break;
            }
        }
        // Twenty-eight candidates, 93 to 120.
        for (int i = 93; i < 121; ++i) {
            data[911] = (byte)i;
            if (sha1_32(data) == -817086234) {
                break;
            }
        }
        // Seventeen candidates, -110 to -94.
        for (int i = -110; i < -93; ++i) {
            data[912] = (byte)i;
            if (sha1_32(data) == -164851141) {
                break;
            }
        }
        // -1 to 17 crosses zero; 0 is the second try.
        for (int i = -1; i < 18; ++i) {
            data[913] = (byte)i;
            if (sha1_32(data) == 1231830928) {
                break;
            }
        }
        // Nine candidates, -22 to -14.
        for (int i = -22; i < -13; ++i) {
            data[914] = (byte)i;
            if (sha1_32(data) == -127985816) {
                break;
            }
        }
        // Six candidates, 120 to 125.
        for (int i = 120; i < 126; ++i) {
            data[915] = (byte)i;
            if (sha1_32(data) == 1280870752) {
                break;
            }
        }
        // Twenty-three candidates, -45 to -23.
        for (int i = -45; i < -22; ++i) {
            data[916] = (byte)i;
            if (sha1_32(data) == -1511404638) {
                break;
            }
        }
        // Twenty-two candidates, -123 to -102.
        for (int i = -123; i < -101; ++i) {
            data[917] = (byte)i;
            if (sha1_32(data) == 940854162) {
                break;
            }
        }
        // Eleven candidates, -30 to -20.
        for (int i = -30; i < -19; ++i) {
            data[918] = (byte)i;
            if (sha1_32(data) == -1248375879) {
                break;
            }
        }
        // 110 to 127, eighteen values up to the byte maximum.
        for (int i = 110; i < 128; ++i) {
            data[919] = (byte)i;
            if (sha1_32(data) == 575911028) {
                break;
            }
        }
        // 124 to 127, the four highest byte values.
        for (int i = 124; i < 128; ++i) {
            data[920] = (byte)i;
            if (sha1_32(data) == -1453734999) {
                break;
            }
        }
        // Twelve candidates, 85 to 96.
        for (int i = 85; i < 97; ++i) {
            data[921] = (byte)i;
            if (sha1_32(data) == -348287067) {
                break;
            }
        }
        // Twelve candidates, -125 to -114.
        for (int i = -125; i < -113; ++i) {
            data[922] = (byte)i;
            if (sha1_32(data) == 1194279002) {
                break;
            }
        }
        // Twenty candidates, 29 to 48.
        for (int i = 29; i < 49; ++i) {
            data[923] = (byte)i;
            if (sha1_32(data) == 998920254) {
                break;
            }
        }
        // -2 to 9 crosses zero; 0 is the third try.
        for (int i = -2; i < 10; ++i) {
            data[924] = (byte)i;
            if (sha1_32(data) == 583562828) {
                break;
            }
        }
        // Nineteen candidates, 20 to 38.
        for (int i = 20; i < 39; ++i) {
            data[925] = (byte)i;
            if (sha1_32(data) == 2143041285) {
                break;
            }
        }
        // Fifteen candidates, 8 to 22.
        for (int i = 8; i < 23; ++i) {
            data[926] = (byte)i;
            if (sha1_32(data) == -1292935874) {
                break;
            }
        }
        // Fifteen candidates, 63 to 77.
        for (int i = 63; i < 78; ++i) {
            data[927] = (byte)i;
            if (sha1_32(data) == -868983994) {
                break;
            }
        }
        // Seventeen candidates, 22 to 38.
        for (int i = 22; i < 39; ++i) {
            data[928] = (byte)i;
            if (sha1_32(data) == 670391672) {
                break;
            }
        }
        // Seventeen candidates, 47 to 63.
        for (int i = 47; i < 64; ++i) {
            data[929] = (byte)i;
            if (sha1_32(data) == -1914639652) {
                break;
            }
        }
        // Twenty-three candidates, -60 to -38.
        for (int i = -60; i < -37; ++i) {
            data[930] = (byte)i;
            if (sha1_32(data) == -808190096) {
                break;
            }
        }
        // 114 to 127 at the top of the byte range.
        for (int i = 114; i < 128; ++i) {
            data[931] = (byte)i;
            if (sha1_32(data) == 1604772244) {
                break;
            }
        }
        // Fourteen candidates, -52 to -39.
        for (int i = -52; i < -38; ++i) {
            data[932] = (byte)i;
            if (sha1_32(data) == -2047336649) {
                break;
            }
        }
        // Seventeen candidates, -78 to -62.
        for (int i = -78; i < -61; ++i) {
            data[933] = (byte)i;
            if (sha1_32(data) == 1116046395) {
                break;
            }
        }
        // Nine candidates, 49 to 57.
        for (int i = 49; i < 58; ++i) {
            data[934] = (byte)i;
            if (sha1_32(data) == -107804151) {
                break;
            }
        }
        // Twenty-two candidates, -31 to -10.
        for (int i = -31; i < -9; ++i) {
            data[935] = (byte)i;
            if (sha1_32(data) == 109165603) {
                break;
            }
        }
        // -1 to 21 crosses zero; 0 is the second try.
        for (int i = -1; i < 22; ++i) {
            data[936] = (byte)i;
            if (sha1_32(data) == 2141040262) {
                break;
            }
        }
        // Twelve candidates, -110 to -99.
        for (int i = -110; i < -98; ++i) {
            data[937] = (byte)i;
            if (sha1_32(data) == 1250127722) {
                break;
            }
        }
        // Fifteen candidates, 105 to 119.
        for (int i = 105; i < 120; ++i) {
            data[938] = (byte)i;
            if (sha1_32(data) == -1152281644) {
                break;
            }
        }
        // Eighteen candidates, -117 to -100.
        for (int i = -117; i < -99; ++i) {
            data[939] = (byte)i;
            if (sha1_32(data) == 1843835573) {
                break;
            }
        }
        // Ten candidates, 70 to 79.
        for (int i = 70; i < 80; ++i) {
            data[940] = (byte)i;
            if (sha1_32(data) == 1212912258) {
                break;
            }
        }
        // Twenty-six candidates, -101 to -76.
        for (int i = -101; i < -75; ++i) {
            data[941] = (byte)i;
            if (sha1_32(data) == 127989600) {
                break;
            }
        }
        // -6 to 3 crosses zero; 0 is the seventh try.
        for (int i = -6; i < 4; ++i) {
            data[942] = (byte)i;
            if (sha1_32(data) == 2032762899) {
                break;
            }
        }
        // Four candidates, -101 to -98.
        for (int i = -101; i < -97; ++i) {
            data[943] = (byte)i;
            if (sha1_32(data) == 2065654653) {
                break;
            }
        }
        // Ten candidates, 11 to 20.
        for (int i = 11; i < 21; ++i) {
            data[944] = (byte)i;
            if (sha1_32(data) == 360870739) {
                break;
            }
        }
        // Twenty-seven candidates, 41 to 67.
        for (int i = 41; i < 68; ++i) {
            data[945] = (byte)i;
            if (sha1_32(data) == 1716679149) {
                break;
            }
        }
        // Fourteen candidates, -122 to -109.
        for (int i = -122; i < -108; ++i) {
            data[946] = (byte)i;
            if (sha1_32(data) == 2118965200) {
                break;
            }
        }
        // -9 to 4 crosses zero; 0 is the tenth try.
        for (int i = -9; i < 5; ++i) {
            data[947] = (byte)i;
            if (sha1_32(data) == 1711041605) {
                break;
            }
        }
        // Eighteen candidates, -20 to -3.
        for (int i = -20; i < -2; ++i) {
            data[948] = (byte)i;
            if (sha1_32(data) == 1447820735) {
                break;
            }
        }
        // Nineteen candidates, -54 to -36.
        for (int i = -54; i < -35; ++i) {
            data[949] = (byte)i;
            if (sha1_32(data) == -1702856756) {
                break;
            }
        }
        // Twelve candidates, 59 to 70.
        for (int i = 59; i < 71; ++i) {
            data[950] = (byte)i;
            if (sha1_32(data) == 824388618) {
                break;
            }
        }
        // Seventeen candidates, 98 to 114.
        for (int i = 98; i < 115; ++i) {
            data[951] = (byte)i;
            if (sha1_32(data) == 1474243191) {
                break;
            }
        }
        // Eighteen candidates, -68 to -51.
        for (int i = -68; i < -50; ++i) {
            data[952] = (byte)i;
            if (sha1_32(data) == 374212493) {
                break;
            }
        }
        // Fifteen candidates, -54 to -40.
        for (int i = -54; i < -39; ++i) {
            data[953] = (byte)i;
            if (sha1_32(data) == -577034376) {
                break;
            }
        }
        // -17 to -1; the exclusive bound 0 leaves zero out, so data[954] ends nonzero.
        for (int i = -17; i < 0; ++i) {
            data[954] = (byte)i;
            if (sha1_32(data) == 926008364) {
                break;
            }
        }
        // Eighteen candidates, 78 to 95.
        for (int i = 78; i < 96; ++i) {
            data[955] = (byte)i;
            if (sha1_32(data) == -1686178992) {
                break;
            }
        }
        // Twenty-two candidates, 51 to 72.
        for (int i = 51; i < 73; ++i) {
            data[956] = (byte)i;
            if (sha1_32(data) == 863032150) {
                break;
            }
        }
        // Eleven candidates, 45 to 55.
        for (int i = 45; i < 56; ++i) {
            data[957] = (byte)i;
            if (sha1_32(data) == -770590073) {
                break;
            }
        }
        // Eighteen candidates, 19 to 36.
        for (int i = 19; i < 37; ++i) {
            data[958] = (byte)i;
            if (sha1_32(data) == 1604723940) {
                break;
            }
        }
        // Thirteen candidates, -26 to -14.
        for (int i = -26; i < -13; ++i) {
            data[959] = (byte)i;
            if (sha1_32(data) == -508454795) {
                break;
            }
        }
        // Fifteen candidates, 15 to 29.
        for (int i = 15; i < 30; ++i) {
            data[960] = (byte)i;
            if (sha1_32(data) == 1425833601) {
                break;
            }
        }
        // Seventeen candidates, -118 to -102.
        for (int i = -118; i < -101; ++i) {
            data[961] = (byte)i;
            if (sha1_32(data) == 625486779) {
                break;
            }
        }
        // Ten candidates, 35 to 44.
        for (int i = 35; i < 45; ++i) {
            data[962] = (byte)i;
            if (sha1_32(data) == 63124810) {
                break;
            }
        }
        // Eight candidates, 95 to 102.
        for (int i = 95; i < 103; ++i) {
            data[963] = (byte)i;
            if (sha1_32(data) == -1523634209) {
                break;
            }
        }
        // Eight candidates, -112 to -105.
        for (int i = -112; i < -104; ++i) {
            data[964] = (byte)i;
            if (sha1_32(data) == 1646114548) {
                break;
            }
        }
        // -17 to 6 crosses zero; 0 is the eighteenth try.
        for (int i = -17; i < 7; ++i) {
            data[965] = (byte)i;
            if (sha1_32(data) == -366172490) {
                break;
            }
        }
        // Six candidates, -110 to -105.
        for (int i = -110; i < -104; ++i) {
            data[966] = (byte)i;
            if (sha1_32(data) == -1376562058) {
                break;
            }
        }
        // Eighteen candidates, -46 to -29.
        for (int i = -46; i < -28; ++i) {
            data[967] = (byte)i;
            if (sha1_32(data) == 1023423056) {
                break;
            }
        }
        // Fourteen candidates, -24 to -11.
        for (int i = -24; i < -10; ++i) {
            data[968] = (byte)i;
            if (sha1_32(data) == -391431231) {
                break;
            }
        }
        // Seven candidates, -99 to -93.
        for (int i = -99; i < -92; ++i) {
            data[969] = (byte)i;
            if (sha1_32(data) == 2138066857) {
                break;
            }
        }
        // Fourteen candidates, -71 to -58.
        for (int i = -71; i < -57; ++i) {
            data[970] = (byte)i;
            if (sha1_32(data) == -1642318796) {
                break;
            }
        }
        // Four candidates, 61 to 64.
        for (int i = 61; i < 65; ++i) {
            data[971] = (byte)i;
            if (sha1_32(data) == -851145930) {
                break;
            }
        }
        // Nine candidates, -38 to -30.
        for (int i = -38; i < -29; ++i) {
            data[972] = (byte)i;
            if (sha1_32(data) == -793220809) {
                break;
            }
        }
        // Sixteen candidates, 45 to 60.
        for (int i = 45; i < 61; ++i) {
            data[973] = (byte)i;
            if (sha1_32(data) == -1314234653) {
                break;
            }
        }
        // Nine candidates, 72 to 80.
        for (int i = 72; i < 81; ++i) {
            data[974] = (byte)i;
            if (sha1_32(data) == 25464114) {
                break;
            }
        }
        // -4 to 9 crosses zero; 0 is the fifth try.
        for (int i = -4; i < 10; ++i) {
            data[975] = (byte)i;
            if (sha1_32(data) == -1674298955) {
                break;
            }
        }
        // Twelve candidates, 113 to 124.
        for (int i = 113; i < 125; ++i) {
            data[976] = (byte)i;
            if (sha1_32(data) == -1867965060) {
                break;
            }
        }
        // Fourteen values from -128 to -115.
        for (int i = -128; i < -114; ++i) {
            data[977] = (byte)i;
            if (sha1_32(data) == 1443847179) {
                break;
            }
        }
        // Twelve candidates, -20 to -9.
        for (int i = -20; i < -8; ++i) {
            data[978] = (byte)i;
            if (sha1_32(data) == -122688504) {
                break;
            }
        }
        // Twenty-three candidates, -104 to -82.
        for (int i = -104; i < -81; ++i) {
            data[979] = (byte)i;
            if (sha1_32(data) == -1832687080) {
                break;
            }
        }
        // Eleven candidates, 75 to 85.
        for (int i = 75; i < 86; ++i) {
            data[980] = (byte)i;
            if (sha1_32(data) == 1549836126) {
                break;
            }
        }
        // Nineteen candidates, 54 to 72.
        for (int i = 54; i < 73; ++i) {
            data[981] = (byte)i;
            if (sha1_32(data) == 1838392419) {
                break;
            }
        }
        // Thirteen candidates, -18 to -6.
        for (int i = -18; i < -5; ++i) {
            data[982] = (byte)i;
            if (sha1_32(data) == -289002862) {
                break;
            }
        }
        // Eighteen candidates, -119 to -102.
        for (int i = -119; i < -101; ++i) {
            data[983] = (byte)i;
            if (sha1_32(data) == -1251842267) {
                break;
            }
        }
        // -11 to 1 crosses zero; 0 is the twelfth try.
        for (int i = -11; i < 2; ++i) {
            data[984] = (byte)i;
            if (sha1_32(data) == -579728291) {
                break;
            }
        }
        // Ten candidates, -66 to -57.
        for (int i = -66; i < -56; ++i) {
            data[985] = (byte)i;
            if (sha1_32(data) == -1376663575) {
                break;
            }
        }
        // Eighteen candidates, -106 to -89.
        for (int i = -106; i < -88; ++i) {
            data[986] = (byte)i;
            if (sha1_32(data) == 512034350) {
                break;
            }
        }
        // 116 to 127, twelve values up to the byte maximum.
        for (int i = 116; i < 128; ++i) {
            data[987] = (byte)i;
            if (sha1_32(data) == -1649707080) {
                break;
            }
        }
        // Twenty-five candidates, -105 to -81.
        for (int i = -105; i < -80; ++i) {
            data[988] = (byte)i;
            if (sha1_32(data) == -525408904) {
                break;
            }
        }
        // Nineteen candidates, -75 to -57.
        for (int i = -75; i < -56; ++i) {
            data[989] = (byte)i;
            if (sha1_32(data) == -1700964242) {
                break;
            }
        }
        // Ten candidates, 114 to 123.
        for (int i = 114; i < 124; ++i) {
            data[990] = (byte)i;
            if (sha1_32(data) == 601431592) {
                break;
            }
        }
        // Fourteen candidates, 100 to 113.
        for (int i = 100; i < 114; ++i) {
            data[991] = (byte)i;
            if (sha1_32(data) == 468911385) {
                break;
            }
        }
        // Holds only 111, so data[992] always ends as 111 whatever the comparison gives.
        for (int i = 111; i < 112; ++i) {
            data[992] = (byte)i;
            if (sha1_32(data) == -318269564) {
                break;
            }
        }
        // Two candidates, -80 and -79; a miss on -80 leaves -79.
        for (int i = -80; i < -78; ++i) {
            data[993] = (byte)i;
            if (sha1_32(data) == -1481094665) {
                break;
            }
        }
        // Nine candidates, 30 to 38.
        for (int i = 30; i < 39; ++i) {
            data[994] = (byte)i;
            if (sha1_32(data) == 1803970403) {
                break;
            }
        }
        // Seven candidates, 71 to 77.
        for (int i = 71; i < 78; ++i) {
            data[995] = (byte)i;
            if (sha1_32(data) == 408962748) {
                break;
            }
        }
        // Twelve candidates, 51 to 62.
        for (int i = 51; i < 63; ++i) {
            data[996] = (byte)i;
            if (sha1_32(data) == 351459917) {
                break;
            }
        }
        // -11 to 10 crosses zero; 0 is the twelfth try.
        for (int i = -11; i < 11; ++i) {
            data[997] = (byte)i;
            if (sha1_32(data) == 1554067743) {
                break;
            }
        }
        // -10 to 7 crosses zero; 0 is the eleventh try.
        for (int i = -10; i < 8; ++i) {
            data[998] = (byte)i;
            if (sha1_32(data) == -2070493516) {
                break;
            }
        }
        // Sixteen candidates, 37 to 52.
        for (int i = 37; i < 53; ++i) {
            data[999] = (byte)i;
            if (sha1_32(data) == 462101957) {
                break;
            }
        }
        // Twenty-one candidates, 39 to 59.
        for (int i = 39; i < 60; ++i) {
            data[1000] = (byte)i;
            if (sha1_32(data) == -288329645) {
                break;
            }
        }
        // Eleven candidates, -27 to -17.
        for (int i = -27; i < -16; ++i) {
            data[1001] = (byte)i;
            if (sha1_32(data) == -1199717565) {
                break;
            }
        }
        // Twenty-seven candidates, -116 to -90.
        for (int i = -116; i < -89; ++i) {
            data[1002] = (byte)i;
            if (sha1_32(data) == -1353052574) {
                break;
            }
        }
        // Ten candidates, 4 to 13.
        for (int i = 4; i < 14; ++i) {
            data[1003] = (byte)i;
            if (sha1_32(data) == 1881091129) {
                break;
            }
        }
        // Fifteen candidates, 67 to 81.
        for (int i = 67; i < 82; ++i) {
            data[1004] = (byte)i;
            if (sha1_32(data) == 1457623299) {
                break;
            }
        }
        // Nineteen candidates, 46 to 64.
        for (int i = 46; i < 65; ++i) {
            data[1005] = (byte)i;
            if (sha1_32(data) == -1227408524) {
                break;
            }
        }
        // Nine candidates, 113 to 121.
        for (int i = 113; i < 122; ++i) {
            data[1006] = (byte)i;
            if (sha1_32(data) == -1072781287) {
                break;
            }
        }
        // 115 to 127 at the top of the byte range.
        for (int i = 115; i < 128; ++i) {
            data[1007] = (byte)i;
            if (sha1_32(data) == 489191255) {
                break;
            }
        }
        // Five candidates, 49 to 53.
        for (int i = 49; i < 54; ++i) {
            data[1008] = (byte)i;
            if (sha1_32(data) == -1002309592) {
                break;
            }
        }
        // Sixteen candidates, 56 to 71.
        for (int i = 56; i < 72; ++i) {
            data[1009] = (byte)i;
            if (sha1_32(data) == -1659934286) {
                break;
            }
        }
        // Fourteen candidates, 61 to 74.
        for (int i = 61; i < 75; ++i) {
            data[1010] = (byte)i;
            if (sha1_32(data) == 2133864555) {
                break;
            }
        }
        // Twenty-eight candidates, -101 to -74.
        for (int i = -101; i < -73; ++i) {
            data[1011] = (byte)i;
            if (sha1_32(data) == 1423590581) {
                break;
            }
        }
        // Thirteen candidates, 110 to 122.
        for (int i = 110; i < 123; ++i) {
            data[1012] = (byte)i;
            if (sha1_32(data) == -993578281) {
                break;
            }
        }
        // Thirteen candidates, 61 to 73.
        for (int i = 61; i < 74; ++i) {
            data[1013] = (byte)i;
            if (sha1_32(data) == 597696199) {
                break;
            }
        }
        // Twelve candidates, -97 to -86.
        for (int i = -97; i < -85; ++i) {
            data[1014] = (byte)i;
            if (sha1_32(data) == -1818316294) {
                break;
            }
        }
        // Thirty candidates, 5 to 34.
        for (int i = 5; i < 35; ++i) {
            data[1015] = (byte)i;
            if (sha1_32(data) == 1317147145) {
                break;
            }
        }
        // Twenty-two candidates, 50 to 71.
        for (int i = 50; i < 72; ++i) {
            data[1016] = (byte)i;
            if (sha1_32(data) == -2047445134) {
                break;
            }
        }
        // Twenty candidates, -23 to -4.
        for (int i = -23; i < -3; ++i) {
            data[1017] = (byte)i;
            if (sha1_32(data) == 1833197523) {
                break;
            }
        }
        // Twenty-seven candidates, -66 to -40.
        for (int i = -66; i < -39; ++i) {
            data[1018] = (byte)i;
            if (sha1_32(data) == 252306608) {
                break;
            }
        }
        // Twenty-six candidates, 31 to 56.
        for (int i = 31; i < 57; ++i) {
            data[1019] = (byte)i;
            if (sha1_32(data) == -1915848028) {
                break;
            }
        }
        // Sixteen candidates, -82 to -67.
        for (int i = -82; i < -66; ++i) {
            data[1020] = (byte)i;
            if (sha1_32(data) == -355359977) {
                break;
            }
        }
        // Twenty-three candidates, 69 to 91.
        for (int i = 69; i < 92; ++i) {
            data[1021] = (byte)i;
            if (sha1_32(data) == -1018869180) {
                break;
            }
        }
        // Three candidates, -120 to -118.
        for (int i = -120; i < -117; ++i) {
            data[1022] = (byte)i;
            if (sha1_32(data) == 2011705318) {
                break;
            }
        }
        // Ten candidates, 35 to 44.
        for (int i = 35; i < 45; ++i) {
            data[1023] = (byte)i;
            if (sha1_32(data) == 1668319477) {
                break;
            }
        }
        // Seven candidates, 70 to 76.
        for (int i = 70; i < 77; ++i) {
            data[1024] = (byte)i;
            if (sha1_32(data) == -307296970) {
                break;
            }
        }
        // Twenty candidates, -67 to -48.
        for (int i = -67; i < -47; ++i) {
            data[1025] = (byte)i;
            if (sha1_32(data) == 1652702459) {
                break;
            }
        }
        // Twenty-eight candidates, 76 to 103.
        for (int i = 76; i < 104; ++i) {
            data[1026] = (byte)i;
            if (sha1_32(data) == 39599976) {
                break;
            }
        }
        // Twenty-two candidates, 60 to 81.
        for (int i = 60; i < 82; ++i) {
            data[1027] = (byte)i;
            if (sha1_32(data) == -543887872) {
                break;
            }
        }
        // Fifteen candidates, -103 to -89.
        for (int i = -103; i < -88; ++i) {
            data[1028] = (byte)i;
            if (sha1_32(data) == -2005399166) {
                break;
            }
        }
        // Thirteen candidates, 57 to 69.
        for (int i = 57; i < 70; ++i) {
            data[1029] = (byte)i;
            if (sha1_32(data) == -2107501935) {
                break;
            }
        }
        // Fifteen candidates, -122 to -108.
        for (int i = -122; i < -107; ++i) {
            data[1030] = (byte)i;
            if (sha1_32(data) == -1919796385) {
                break;
            }
        }
        // Holds only 65, so data[1031] always ends as 65 whatever the comparison gives.
        for (int i = 65; i < 66; ++i) {
            data[1031] = (byte)i;
            if (sha1_32(data) == 844618282) {
                break;
            }
        }
        // Sixteen candidates, -126 to -111.
        for (int i = -126; i < -110; ++i) {
            data[1032] = (byte)i;
            if (sha1_32(data) == 295279728) {
                break;
            }
        }
        // Twelve candidates, -79 to -68.
        for (int i = -79; i < -67; ++i) {
            data[1033] = (byte)i;
            if (sha1_32(data) == -1400643423) {
                break;
            }
        }
        // Eight values from -128 to -121.
        for (int i = -128; i < -120; ++i) {
            data[1034] = (byte)i;
            if (sha1_32(data) == 1672461297) {
                break;
            }
        }
        // Sixteen candidates, 38 to 53.
        for (int i = 38; i < 54; ++i) {
            data[1035] = (byte)i;
            if (sha1_32(data) == 1917475627) {
                break;
            }
        }
        // Twenty-three candidates, 69 to 91.
        for (int i = 69; i < 92; ++i) {
            data[1036] = (byte)i;
            if (sha1_32(data) == -153823053) {
                break;
            }
        }
        // Twenty candidates, 7 to 26.
        for (int i = 7; i < 27; ++i) {
            data[1037] = (byte)i;
            if (sha1_32(data) == 1162831443) {
                break;
            }
        }
        // Eight candidates, 37 to 44.
        for (int i = 37; i < 45; ++i) {
            data[1038] = (byte)i;
            if (sha1_32(data) == -113599066) {
                break;
            }
        }
        // Twenty-one candidates, 61 to 81.
        for (int i = 61; i < 82; ++i) {
            data[1039] = (byte)i;
            if (sha1_32(data) == 193017641) {
                break;
            }
        }
        // Fourteen candidates, 44 to 57.
        for (int i = 44; i < 58; ++i) {
            data[1040] = (byte)i;
            if (sha1_32(data) == -611779241) {
                break;
            }
        }
        // Twenty-three candidates, -27 to -5.
        for (int i = -27; i < -4; ++i) {
            data[1041] = (byte)i;
            if (sha1_32(data) == -1426636594) {
                break;
            }
        }
        // Twenty-two candidates, -34 to -13.
        for (int i = -34; i < -12; ++i) {
            data[1042] = (byte)i;
            if (sha1_32(data) == -1218428206) {
                break;
            }
        }
        // Sixteen candidates, -28 to -13.
        for (int i = -28; i < -12; ++i) {
            data[1043] = (byte)i;
            if (sha1_32(data) == 631253517) {
                break;
            }
        }
        // Four candidates, 109 to 112.
        for (int i = 109; i < 113; ++i) {
            data[1044] = (byte)i;
            if (sha1_32(data) == 1722341469) {
                break;
            }
        }
        // Fifteen candidates, 11 to 25.
        for (int i = 11; i < 26; ++i) {
            data[1045] = (byte)i;
            if (sha1_32(data) == 2056341843) {
                break;
            }
        }
        // -14 to 4 crosses zero; 0 is the fifteenth try.
        for (int i = -14; i < 5; ++i) {
            data[1046] = (byte)i;
            if (sha1_32(data) == -2094423323) {
                break;
            }
        }
        // Six candidates, 61 to 66.
        for (int i = 61; i < 67; ++i) {
            data[1047] = (byte)i;
            if (sha1_32(data) == -540191959) {
                break;
            }
        }
        // -7 to 15 crosses zero; 0 is the eighth try.
        for (int i = -7; i < 16; ++i) {
            data[1048] = (byte)i;
            if (sha1_32(data) == -603395909) {
                break;
            }
        }
        // Eight candidates, 96 to 103.
        for (int i = 96; i < 104; ++i) {
            data[1049] = (byte)i;
            if (sha1_32(data) == 899684368) {
                break;
            }
        }
        // Six candidates, 78 to 83.
        for (int i = 78; i < 84; ++i) {
            data[1050] = (byte)i;
            if (sha1_32(data) == 1049718279) {
                break;
            }
        }
        // Fifteen candidates, -52 to -38.
        for (int i = -52; i < -37; ++i) {
            data[1051] = (byte)i;
            if (sha1_32(data) == 166100509) {
                break;
            }
        }
        // Nine candidates, 104 to 112.
        for (int i = 104; i < 113; ++i) {
            data[1052] = (byte)i;
            if (sha1_32(data) == 1015310824) {
                break;
            }
        }
        // -3 to 9 crosses zero; 0 is the fourth try.
        for (int i = -3; i < 10; ++i) {
            data[1053] = (byte)i;
            if (sha1_32(data) == 673741764) {
                break;
            }
        }
        // Twelve candidates, 14 to 25.
        for (int i = 14; i < 26; ++i) {
            data[1054] = (byte)i;
            if (sha1_32(data) == -1278898527) {
                break;
            }
        }
        // Six candidates, 25 to 30.
        for (int i = 25; i < 31; ++i) {
            data[1055] = (byte)i;
            if (sha1_32(data) == 1729143008) {
                break;
            }
        }
        // Fourteen candidates, -46 to -33.
        for (int i = -46; i < -32; ++i) {
            data[1056] = (byte)i;
            if (sha1_32(data) == 73032089) {
                break;
            }
        }
        // Ten candidates, 97 to 106.
        for (int i = 97; i < 107; ++i) {
            data[1057] = (byte)i;
            if (sha1_32(data) == -2043246262) {
                break;
            }
        }
        // Seventeen candidates, 23 to 39.
        for (int i = 23; i < 40; ++i) {
            data[1058] = (byte)i;
            if (sha1_32(data) == -803900337) {
                break;
            }
        }
        // Sixteen candidates, 72 to 87.
        for (int i = 72; i < 88; ++i) {
            data[1059] = (byte)i;
            if (sha1_32(data) == -2108642180) {
                break;
            }
        }
        // Twelve candidates, 79 to 90.
        for (int i = 79; i < 91; ++i) {
            data[1060] = (byte)i;
            if (sha1_32(data) == -2008935949) {
                break;
            }
        }
        // Nine candidates, -12 to -4.
        for (int i = -12; i < -3; ++i) {
            data[1061] = (byte)i;
            if (sha1_32(data) == 496166254) {
                break;
            }
        }
        // Thirteen candidates, -114 to -102.
        for (int i = -114; i < -101; ++i) {
            data[1062] = (byte)i;
            if (sha1_32(data) == -160079783) {
                break;
            }
        }
        // Eleven candidates, 109 to 119.
        for (int i = 109; i < 120; ++i) {
            data[1063] = (byte)i;
            if (sha1_32(data) == -841034779) {
                break;
            }
        }
        // -17 to 1 crosses zero; 0 is the eighteenth try.
        for (int i = -17; i < 2; ++i) {
            data[1064] = (byte)i;
            if (sha1_32(data) == 1619948860) {
                break;
            }
        }
        // Twenty-one candidates, 17 to 37.
        for (int i = 17; i < 38; ++i) {
            data[1065] = (byte)i;
            if (sha1_32(data) == 1451023622) {
                break;
            }
        }
        // Fourteen candidates, 43 to 56.
        for (int i = 43; i < 57; ++i) {
            data[1066] = (byte)i;
            if (sha1_32(data) == -1593676238) {
                break;
            }
        }
        // -6 to 9 crosses zero; 0 is the seventh try.
        for (int i = -6; i < 10; ++i) {
            data[1067] = (byte)i;
            if (sha1_32(data) == 478307662) {
                break;
            }
        }
        // Nine candidates, -106 to -98.
        for (int i = -106; i < -97; ++i) {
            data[1068] = (byte)i;
            if (sha1_32(data) == -1897192910) {
                break;
            }
        }
        // Fourteen candidates, -68 to -55.
        for (int i = -68; i < -54; ++i) {
            data[1069] = (byte)i;
            if (sha1_32(data) == 1349062123) {
                break;
            }
        }
        // Fourteen values from -128 to -115.
        for (int i = -128; i < -114; ++i) {
            data[1070] = (byte)i;
            if (sha1_32(data) == -64959549) {
                break;
            }
        }
        // 117 to 127, eleven values up to the byte maximum.
        for (int i = 117; i < 128; ++i) {
            data[1071] = (byte)i;
            if (sha1_32(data) == -1068067804) {
                break;
            }
        }
        // Sixteen candidates, 92 to 107.
        for (int i = 92; i < 108; ++i) {
            data[1072] = (byte)i;
            if (sha1_32(data) == 1202986142) {
                break;
            }
        }
        // -12 to 2 crosses zero; 0 is the thirteenth try.
        for (int i = -12; i < 3; ++i) {
            data[1073] = (byte)i;
            if (sha1_32(data) == -1874422444) {
                break;
            }
        }
        // Twenty-two candidates, -49 to -28.
        for (int i = -49; i < -27; ++i) {
            data[1074] = (byte)i;
            if (sha1_32(data) == 302807851) {
                break;
            }
        }
        // Fifteen candidates, 82 to 96.
        for (int i = 82; i < 97; ++i) {
            data[1075] = (byte)i;
            if (sha1_32(data) == -984777361) {
                break;
            }
        }
        // Seven candidates, -117 to -111.
        for (int i = -117; i < -110; ++i) {
            data[1076] = (byte)i;
            if (sha1_32(data) == -1372229928) {
                break;
            }
        }
        // Eight candidates, -103 to -96.
        for (int i = -103; i < -95; ++i) {
            data[1077] = (byte)i;
            if (sha1_32(data) == -1694301667) {
                break;
            }
        }
        // Eleven candidates, -114 to -104.
        for (int i = -114; i < -103; ++i) {
            data[1078] = (byte)i;
            if (sha1_32(data) == -1974541612) {
                break;
            }
        }
        // 121 to 127, the seven highest byte values.
        for (int i = 121; i < 128; ++i) {
            data[1079] = (byte)i;
            if (sha1_32(data) == 476661455) {
                break;
            }
        }
        // Nine candidates, -116 to -108.
        for (int i = -116; i < -107; ++i) {
            data[1080] = (byte)i;
            if (sha1_32(data) == 1799187356) {
                break;
            }
        }
        // Seven candidates, 91 to 97.
        for (int i = 91; i < 98; ++i) {
            data[1081] = (byte)i;
            if (sha1_32(data) == 1174720940) {
                break;
            }
        }
        // Thirty-one candidates, -107 to -77, one of the widest windows.
        for (int i = -107; i < -76; ++i) {
            data[1082] = (byte)i;
            if (sha1_32(data) == 1666895513) {
                break;
            }
        }
        // Nine candidates, 66 to 74.
        for (int i = 66; i < 75; ++i) {
            data[1083] = (byte)i;
            if (sha1_32(data) == 209017421) {
                break;
            }
        }
        // Two candidates, -64 and -63; a miss on -64 leaves -63.
        for (int i = -64; i < -62; ++i) {
            data[1084] = (byte)i;
            if (sha1_32(data) == 1132977133) {
                break;
            }
        }
        // Thirteen candidates, 57 to 69.
        for (int i = 57; i < 70; ++i) {
            data[1085] = (byte)i;
            if (sha1_32(data) == 1491500359) {
                break;
            }
        }
        // Eighteen candidates, 90 to 107.
        for (int i = 90; i < 108; ++i) {
            data[1086] = (byte)i;
            if (sha1_32(data) == -161744177) {
                break;
            }
        }
        // Fourteen candidates, -109 to -96.
        for (int i = -109; i < -95; ++i) {
            data[1087] = (byte)i;
            if (sha1_32(data) == 1612134293) {
                break;
            }
        }
        // Twenty-one candidates, -113 to -93.
        for (int i = -113; i < -92; ++i) {
            data[1088] = (byte)i;
            if (sha1_32(data) == -2064236216) {
                break;
            }
        }
        // 107 to 127, twenty-one values up to the byte maximum.
        for (int i = 107; i < 128; ++i) {
            data[1089] = (byte)i;
            if (sha1_32(data) == -1282354796) {
                break;
            }
        }
        // Twenty candidates, -25 to -6.
        for (int i = -25; i < -5; ++i) {
            data[1090] = (byte)i;
            if (sha1_32(data) == -1607696492) {
                break;
            }
        }
        // Thirteen candidates, -83 to -71.
        for (int i = -83; i < -70; ++i) {
            data[1091] = (byte)i;
            if (sha1_32(data) == -92168454) {
                break;
            }
        }
        // Twelve candidates, -44 to -33.
        for (int i = -44; i < -32; ++i) {
            data[1092] = (byte)i;
            if (sha1_32(data) == 329385249) {
                break;
            }
        }
        // Ten candidates from -127, so 0x80 is never chosen for data[1093].
        for (int i = -127; i < -117; ++i) {
            data[1093] = (byte)i;
            if (sha1_32(data) == 746633544) {
                break;
            }
        }
        // Nineteen candidates, 42 to 60.
        for (int i = 42; i < 61; ++i) {
            data[1094] = (byte)i;
            if (sha1_32(data) == -533224746) {
                break;
            }
        }
        // Thirteen candidates, -86 to -74.
        for (int i = -86; i < -73; ++i) {
            data[1095] = (byte)i;
            if (sha1_32(data) == 2010991843) {
                break;
            }
        }
        // Twenty-five candidates, 26 to 50.
        for (int i = 26; i < 51; ++i) {
            data[1096] = (byte)i;
            if (sha1_32(data) == 1031033105) {
                break;
            }
        }
        // Thirty candidates, -84 to -55.
        for (int i = -84; i < -54; ++i) {
            data[1097] = (byte)i;
            if (sha1_32(data) == -791448983) {
                break;
            }
        }
        // Fourteen candidates, 42 to 55.
        for (int i = 42; i < 56; ++i) {
            data[1098] = (byte)i;
            if (sha1_32(data) == 610677187) {
                break;
            }
        }
        // 119 to 127 at the top of the byte range.
        for (int i = 119; i < 128; ++i) {
            data[1099] = (byte)i;
            if (sha1_32(data) == -1338318335) {
                break;
            }
        }
        // Ten candidates, -23 to -14.
        for (int i = -23; i < -13; ++i) {
            data[1100] = (byte)i;
            if (sha1_32(data) == 1613173426) {
                break;
            }
        }
        // Starts at 1, excluding zero; twelve candidates up to 12.
        for (int i = 1; i < 13; ++i) {
            data[1101] = (byte)i;
            if (sha1_32(data) == 2060574328) {
                break;
            }
        }
        // Twenty-three candidates, -74 to -52.
        for (int i = -74; i < -51; ++i) {
            data[1102] = (byte)i;
            if (sha1_32(data) == -1826353670) {
                break;
            }
        }
        // Seventeen candidates, -78 to -62.
        for (int i = -78; i < -61; ++i) {
            data[1103] = (byte)i;
            if (sha1_32(data) == 583602097) {
                break;
            }
        }
        // Twenty-two candidates, -54 to -33.
        for (int i = -54; i < -32; ++i) {
            data[1104] = (byte)i;
            if (sha1_32(data) == -1452534200) {
                break;
            }
        }
        // Eight candidates, -105 to -98.
        for (int i = -105; i < -97; ++i) {
            data[1105] = (byte)i;
            if (sha1_32(data) == 395496170) {
                break;
            }
        }
        // Fifteen candidates, -111 to -97.
        for (int i = -111; i < -96; ++i) {
            data[1106] = (byte)i;
            if (sha1_32(data) == 816728997) {
                break;
            }
        }
        // Thirty-one candidates, -89 to -59, one of the widest windows.
        for (int i = -89; i < -58; ++i) {
            data[1107] = (byte)i;
            if (sha1_32(data) == -1034821758) {
                break;
            }
        }
        // Nine candidates, 40 to 48.
        for (int i = 40; i < 49; ++i) {
            data[1108] = (byte)i;
            if (sha1_32(data) == -2144195158) {
                break;
            }
        }
        // Twelve candidates, 97 to 108.
        for (int i = 97; i < 109; ++i) {
            data[1109] = (byte)i;
            if (sha1_32(data) == 1744770426) {
                break;
            }
        }
        // Eighteen candidates, 24 to 41.
        for (int i = 24; i < 42; ++i) {
            data[1110] = (byte)i;
            if (sha1_32(data) == 1942645498) {
                break;
            }
        }
        // Twelve candidates, -37 to -26.
        for (int i = -37; i < -25; ++i) {
            data[1111] = (byte)i;
            if (sha1_32(data) == -652611076) {
                break;
            }
        }
        // Twenty-one candidates, 70 to 90.
        for (int i = 70; i < 91; ++i) {
            data[1112] = (byte)i;
            if (sha1_32(data) == -2061803926) {
                break;
            }
        }
        // Twenty-three candidates, -55 to -33.
        for (int i = -55; i < -32; ++i) {
            data[1113] = (byte)i;
            if (sha1_32(data) == 1040885514) {
                break;
            }
        }
        // Nineteen candidates, 47 to 65.
        for (int i = 47; i < 66; ++i) {
            data[1114] = (byte)i;
            if (sha1_32(data) == 776262661) {
                break;
            }
        }
        // Seventeen candidates, 108 to 124.
        for (int i = 108; i < 125; ++i) {
            data[1115] = (byte)i;
            if (sha1_32(data) == 1189322804) {
                break;
            }
        }
        // The next loop reuses this expected value, so a match here fixes what data[1117] at 0
        // will give.
        for (int i = -84; i < -64; ++i) {
            data[1116] = (byte)i;
            if (sha1_32(data) == 63966627) {
                break;
            }
        }
        // -7 to 9 includes 0 with the same expected value as data[1116]; after a match there, 0
        // rebuilds the matched buffer and ends the loop by its eighth try at the latest.
        for (int i = -7; i < 10; ++i) {
            data[1117] = (byte)i;
            if (sha1_32(data) == 63966627) {
                break;
            }
        }
        // Twenty-two candidates, 17 to 38.
        for (int i = 17; i < 39; ++i) {
            data[1118] = (byte)i;
            if (sha1_32(data) == -1267626777) {
                break;
            }
        }
        // Twenty-five candidates, -69 to -45.
        for (int i = -69; i < -44; ++i) {
            data[1119] = (byte)i;
            if (sha1_32(data) == 95298806) {
                break;
            }
        }
        // Seven candidates, 36 to 42.
        for (int i = 36; i < 43; ++i) {
            data[1120] = (byte)i;
            if (sha1_32(data) == 1337508746) {
                break;
            }
        }
        // Fifteen candidates, 44 to 58.
        for (int i = 44; i < 59; ++i) {
            data[1121] = (byte)i;
            if (sha1_32(data) == 612532184) {
                break;
            }
        }
        // Nineteen candidates, -112 to -94.
        for (int i = -112; i < -93; ++i) {
            data[1122] = (byte)i;
            if (sha1_32(data) == 1412244151) {
                break;
            }
        }
        // Eight candidates, 40 to 47.
        for (int i = 40; i < 48; ++i) {
            data[1123] = (byte)i;
            if (sha1_32(data) == -1131674040) {
                break;
            }
        }
        // Twenty-two candidates, 61 to 82.
        for (int i = 61; i < 83; ++i) {
            data[1124] = (byte)i;
            if (sha1_32(data) == 714491071) {
                break;
            }
        }
        // Twenty-three candidates, 35 to 57.
        for (int i = 35; i < 58; ++i) {
            data[1125] = (byte)i;
            if (sha1_32(data) == -302321626) {
                break;
            }
        }
        // Twenty-five candidates, 59 to 83.
        for (int i = 59; i < 84; ++i) {
            data[1126] = (byte)i;
            if (sha1_32(data) == -783075269) {
                break;
            }
        }
        // Twenty-seven values from -128 to -102.
        for (int i = -128; i < -101; ++i) {
            data[1127] = (byte)i;
            if (sha1_32(data) == -436819077) {
                break;
            }
        }
        // 115 to 127 at the top of the byte range.
        for (int i = 115; i < 128; ++i) {
            data[1128] = (byte)i;
            if (sha1_32(data) == 2109015335) {
                break;
            }
        }
        // Two candidates, 126 and 127; a miss on 126 leaves 127.
        for (int i = 126; i < 128; ++i) {
            data[1129] = (byte)i;
            if (sha1_32(data) == -582361308) {
                break;
            }
        }
        // Fifteen candidates, -100 to -86.
        for (int i = -100; i < -85; ++i) {
            data[1130] = (byte)i;
            if (sha1_32(data) == -1396517868) {
                break;
            }
        }
        // Sixteen candidates, -102 to -87.
        for (int i = -102; i < -86; ++i) {
            data[1131] = (byte)i;
            if (sha1_32(data) == -86331754) {
                break;
            }
        }
        // Twenty-one candidates, 12 to 32.
        for (int i = 12; i < 33; ++i) {
            data[1132] = (byte)i;
            if (sha1_32(data) == -1855531567) {
                break;
            }
        }
        // Thirteen candidates, 52 to 64.
        for (int i = 52; i < 65; ++i) {
            data[1133] = (byte)i;
            if (sha1_32(data) == 417294744) {
                break;
            }
        }
        // Eleven candidates, 16 to 26.
        for (int i = 16; i < 27; ++i) {
            data[1134] = (byte)i;
            if (sha1_32(data) == -732580735) {
                break;
            }
        }
        // Twelve candidates, -123 to -112.
        for (int i = -123; i < -111; ++i) {
            data[1135] = (byte)i;
            if (sha1_32(data) == 914515144) {
                break;
            }
        }
        // Twenty-three candidates, -102 to -80.
        for (int i = -102; i < -79; ++i) {
            data[1136] = (byte)i;
            if (sha1_32(data) == 1998173858) {
                break;
            }
        }
        // Twenty-three candidates, -123 to -101.
        for (int i = -123; i < -100; ++i) {
            data[1137] = (byte)i;
            if (sha1_32(data) == 1587126171) {
                break;
            }
        }
        // Eighteen candidates, -122 to -105.
        for (int i = -122; i < -104; ++i) {
            data[1138] = (byte)i;
            if (sha1_32(data) == 1941541435) {
                break;
            }
        }
        // Thirty candidates, -30 to -1; the bound 0 keeps zero out, so data[1139] ends nonzero.
        for (int i = -30; i < 0; ++i) {
            data[1139] = (byte)i;
            if (sha1_32(data) == -1255558861) {
                break;
            }
        }
        // -5 to 1 crosses zero; 0 is the sixth try.
        for (int i = -5; i < 2; ++i) {
            data[1140] = (byte)i;
            if (sha1_32(data) == 521852998) {
                break;
            }
        }
        // Two candidates, -59 and -58; a miss on -59 leaves -58.
        for (int i = -59; i < -57; ++i) {
            data[1141] = (byte)i;
            if (sha1_32(data) == -1686957877) {
                break;
            }
        }
        // Twenty candidates, 21 to 40.
        for (int i = 21; i < 41; ++i) {
            data[1142] = (byte)i;
            if (sha1_32(data) == 199669584) {
                break;
            }
        }
        // 124 to 127, the four highest byte values.
        for (int i = 124; i < 128; ++i) {
            data[1143] = (byte)i;
            if (sha1_32(data) == -1645763968) {
                break;
            }
        }
        // Ten candidates, 74 to 83.
        for (int i = 74; i < 84; ++i) {
            data[1144] = (byte)i;
            if (sha1_32(data) == -1131552161) {
                break;
            }
        }
        // -16 to 6 crosses zero; 0 is the seventeenth try.
        for (int i = -16; i < 7; ++i) {
            data[1145] = (byte)i;
            if (sha1_32(data) == -1261803569) {
                break;
            }
        }
        // Seventeen candidates, 92 to 108.
        for (int i = 92; i < 109; ++i) {
            data[1146] = (byte)i;
            if (sha1_32(data) == 2017876064) {
                break;
            }
        }
        // Starts at 0, the previous step's buffer; with a different expected value that first try
        // fails after a match there.
        for (int i = 0; i < 20; ++i) {
            data[1147] = (byte)i;
            if (sha1_32(data) == 1706322215) {
                break;
            }
        }
        // Eight candidates, -96 to -89.
        for (int i = -96; i < -88; ++i) {
            data[1148] = (byte)i;
            if (sha1_32(data) == 1975273756) {
                break;
            }
        }
        // Twenty-one candidates, 93 to 113.
        for (int i = 93; i < 114; ++i) {
            data[1149] = (byte)i;
            if (sha1_32(data) == -1807850617) {
                break;
            }
        }
        // Eleven candidates, -32 to -22.
        for (int i = -32; i < -21; ++i) {
            data[1150] = (byte)i;
            if (sha1_32(data) == -1490408757) {
                break;
            }
        }
        // Twenty-three candidates, -126 to -104.
        for (int i = -126; i < -103; ++i) {
            data[1151] = (byte)i;
            if (sha1_32(data) == 2119485237) {
                break;
            }
        }
        // Seven candidates, -52 to -46.
        for (int i = -52; i < -45; ++i) {
            data[1152] = (byte)i;
            if (sha1_32(data) == -714055202) {
                break;
            }
        }
        // Twenty-seven candidates, 42 to 68.
        for (int i = 42; i < 69; ++i) {
            data[1153] = (byte)i;
            if (sha1_32(data) == 1453558716) {
                break;
            }
        }
        // Fifteen candidates, 42 to 56.
        for (int i = 42; i < 57; ++i) {
            data[1154] = (byte)i;
            if (sha1_32(data) == 1873380575) {
                break;
            }
        }
        // Fifteen candidates, 12 to 26.
        for (int i = 12; i < 27; ++i) {
            data[1155] = (byte)i;
            if (sha1_32(data) == -1515468695) {
                break;
            }
        }
        // -3 to 19 crosses zero; 0 is the fourth try.
        for (int i = -3; i < 20; ++i) {
            data[1156] = (byte)i;
            if (sha1_32(data) == 1274990122) {
                break;
            }
        }
        // Twenty-four candidates, -74 to -51.
        for (int i = -74; i < -50; ++i) {
            data[1157] = (byte)i;
            if (sha1_32(data) == 774708782) {
                break;
            }
        }
        // Fifteen candidates, -38 to -24.
        for (int i = -38; i < -23; ++i) {
            data[1158] = (byte)i;
            if (sha1_32(data) == -998541976) {
                break;
            }
        }
        // Twenty-one candidates, -103 to -83.
        for (int i = -103; i < -82; ++i) {
            data[1159] = (byte)i;
            if (sha1_32(data) == 1698048808) {
                break;
            }
        }
        // Seventeen candidates, -73 to -57.
        for (int i = -73; i < -56; ++i) {
            data[1160] = (byte)i;
            if (sha1_32(data) == -1853141621) {
                break;
            }
        }
        // The next loop uses this same expected value and depends on it being met here.
        for (int i = -40; i < -16; ++i) {
            data[1161] = (byte)i;
            if (sha1_32(data) == 1376399913) {
                break;
            }
        }
        // -13 to 10 includes 0 with the same expected value as data[1161]; after a match there,
        // the try at 0 reproduces that buffer, so the loop ends by its fourteenth try at the
        // latest.
        for (int i = -13; i < 11; ++i) {
            data[1162] = (byte)i;
            if (sha1_32(data) == 1376399913) {
                break;
            }
        }
        // Eighteen candidates, -86 to -69.
        for (int i = -86; i < -68; ++i) {
            data[1163] = (byte)i;
            if (sha1_32(data) == -785928366) {
                break;
            }
        }
        // Seventeen candidates, 78 to 94.
        for (int i = 78; i < 95; ++i) {
            data[1164] = (byte)i;
            if (sha1_32(data) == 260997504) {
                break;
            }
        }
        // Twelve candidates, 37 to 48.
        for (int i = 37; i < 49; ++i) {
            data[1165] = (byte)i;
            if (sha1_32(data) == 1131538717) {
                break;
            }
        }
        // Fifteen values from -128 to -114.
        for (int i = -128; i < -113; ++i) {
            data[1166] = (byte)i;
            if (sha1_32(data) == -358381670) {
                break;
            }
        }
        // Twenty-five candidates, -91 to -67.
        for (int i = -91; i < -66; ++i) {
            data[1167] = (byte)i;
            if (sha1_32(data) == 612956762) {
                break;
            }
        }
        // Nineteen candidates, -95 to -77.
        for (int i = -95; i < -76; ++i) {
            data[1168] = (byte)i;
            if (sha1_32(data) == -1878223160) {
                break;
            }
        }
        // Fourteen candidates, 108 to 121.
        for (int i = 108; i < 122; ++i) {
            data[1169] = (byte)i;
            if (sha1_32(data) == 914100379) {
                break;
            }
        }
        // Index 1170 is the last element of the 1171-byte array, so this is the first test with no
        // zero tail left; fourteen candidates, -109 to -96.
        for (int i = -109; i < -95; ++i) {
            data[1170] = (byte)i;
            if (sha1_32(data) == -1036262334) {
                break;
            }
        }
        // Returns the newly built array; nothing is kept, so each call pays for the whole search
        // again unless the caller stores the result.
        return data;
    }
}
