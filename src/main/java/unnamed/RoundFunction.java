/*
 * Applies one fixed, straight-line sequence of bitwise AND, AND-NOT, OR and XOR assignments to the
 * numbered word fields of a CipherState, so each bit position of the words is worked out as its
 * own lane of the same circuit. RoundFunction holds that state by reference and exposes the work
 * through transform, which returns nothing; results reach callers through the changed fields. The
 * steps fall into stretches, and each stretch updates one key word (s26, s23, s50, s3, s36, s105,
 * s38, s24, s117, s5, s0 among them) and then uses it to split and recombine other words. Fields
 * are reused as scratch right after their last read, so the order of the statements is part of the
 * computation.
 */
package unnamed;

/**
 * One step of a bit-sliced boolean circuit over the shared cipher state.
 * The byte arrays are not read or written; all work happens on the state words.
 */
final class RoundFunction implements BlockTransform {
    /**
     * The state this object works on, held by reference. Callers see results by reading this
     * object afterwards, and transforms built on the same instance act on the same words.
     */
    private final CipherState state;


    /**
     * Stores the given state by reference, with no copy and no check. A null argument is accepted
     * here, and the first field access in transform then throws a NullPointerException.
     */
    RoundFunction(CipherState cipherState) {
        this.state = cipherState;
    }


    /**
     * Runs the whole circuit once with no loops, branches or early exits, so the same operations
     * run whatever the word values are. Neither array parameter is dereferenced, so null arrays
     * cause no error. A second call starts from the words the first call left behind, so repeated
     * calls compound rather than repeat.
     */
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // Folds s48 into s162 and then into s30, so s30 ends as the XOR of the incoming s48, s162
        // and s30. s162 only carries the value and is overwritten two steps later, so this pair
        // must run before the AND that reuses it.
        state.s162 = state.s48 ^ state.s162;
        state.s30 = state.s162 ^ state.s30;
        // Splits s30 by s46 into two disjoint parts. With s30 = 1100 and s46 = 1010 in the low
        // bits, the AND gives 1000, the AND-NOT gives 0100, and the two XOR back to 1100. Each
        // part is stored twice because s162, s67, s101 and s131 each later take a different term
        // in the stretch keyed on s38.
        state.s162 = state.s30 & state.s46;
        state.s67 = state.s30 & state.s46;
        state.s101 = state.s30 & ~state.s46;
        state.s131 = state.s30 & ~state.s46;
        // s111 holds the product s96 & s115. It feeds the s104 chain and the s146 accumulation
        // below before s89 masks it, so those reads must stay ahead of the mask.
        state.s111 = state.s96 & state.s115;
        state.s104 = state.s111 & state.s134;
        // Builds the nested term ((((s111 & s134) ^ s102) & ~s9) ^ s116) | s63 one operation at a
        // time in s104, then XORs in s48. The sum is added into s26, so only s26 carries it on,
        // and s104 is reused at once for a new product.
        state.s104 = state.s102 ^ state.s104;
        state.s104 = state.s104 & ~state.s9;
        state.s104 = state.s116 ^ state.s104;
        state.s104 = state.s63 | state.s104;
        state.s104 = state.s48 ^ state.s104;
        state.s26 = state.s104 ^ state.s26;
        // Derives the basic two-input cases from the new s26 and s4. s48 takes s26 ^ s4 only now,
        // after its last read as an input above. s143 works out to s4 | s26 and s58 to s4 & s26,
        // the same values as s102 and s104, but each copy changes in its own way once s50 is
        // known.
        state.s104 = state.s26 & state.s4;
        state.s48 = state.s26 ^ state.s4;
        state.s116 = state.s34 | state.s48;
        state.s102 = state.s4 | state.s26;
        state.s125 = state.s26 & ~state.s4;
        state.s143 = state.s4 | state.s125;
        state.s80 = state.s4 & ~state.s26;
        state.s161 = state.s34 | state.s80;
        state.s58 = state.s4 & ~state.s80;
        state.s126 = state.s34 | state.s58;
        // s146, s148 and s106 form a running XOR chain seeded with the unmasked s111. s106 is then
        // read as an input to s151 below.
        state.s146 = state.s111 ^ state.s146;
        state.s148 = state.s146 ^ state.s148;
        state.s106 = state.s148 ^ state.s106;
        // Masks s111 with s89 and XORs in the incoming s11 before s11 is overwritten. The result
        // then passes through s11, s97 and s64 into s12, and each XOR accumulates the previous
        // link, so s12 collects the whole chain.
        state.s111 = state.s111 & ~state.s89;
        state.s111 = state.s11 ^ state.s111;
        state.s11 = state.s134 & ~state.s111;
        state.s11 = state.s157 ^ state.s11;
        state.s97 = state.s11 ^ state.s97;
        state.s64 = state.s97 ^ state.s64;
        state.s12 = state.s64 ^ state.s12;
        // s151 XORs in the masked s111, ORs in s63 and XORs in the s106 chain, and the sum updates
        // s40.
        state.s151 = state.s111 ^ state.s151;
        state.s151 = state.s63 | state.s151;
        state.s151 = state.s106 ^ state.s151;
        state.s40 = state.s151 ^ state.s40;
        // Splits s135 by s40 as s30 was split by s46, with two copies of each part. s151, s106,
        // s111 and s64 each receive a different XOR in the stretch keyed on s32 before they are
        // read.
        state.s151 = state.s135 & state.s40;
        state.s106 = state.s135 & state.s40;
        state.s111 = state.s135 & ~state.s40;
        state.s64 = state.s135 & ~state.s40;
        state.s153 = state.s73 ^ state.s153;
        state.s27 = state.s153 ^ state.s27;
        // An OR and then an XOR with the same word leave s6 & ~s44. With s6 = 1100 and s44 = 1010,
        // the OR gives 1110 and the XOR gives 0100. The value stays in s6 until the s60 and s52
        // terms read it, and through s88 it also enters s152.
        state.s6 = state.s6 | state.s44;
        state.s6 = state.s44 ^ state.s6;
        state.s88 = state.s6 ^ state.s88;
        state.s152 = state.s88 ^ state.s152;
        // s152 is masked by s36 and combined with s27, and the result updates s23, which the next
        // steps use as a selector.
        state.s152 = state.s152 & ~state.s36;
        state.s152 = state.s27 ^ state.s152;
        state.s23 = state.s152 ^ state.s23;
        // Many of the next terms have the form (s23 & x) ^ x, which equals x & ~s23. For s61 =
        // 0110 and s23 = 0011, s23 & s61 = 0010, and XOR with s61 gives 0100. So s27 here starts
        // as the s61 bits where s23 is clear, then is masked by s7 and mixed with s103 and s15.
        state.s152 = state.s23 & state.s114;
        state.s152 = state.s31 ^ state.s152;
        state.s27 = state.s23 & state.s61;
        state.s27 = state.s61 ^ state.s27;
        state.s27 = state.s27 & ~state.s7;
        state.s27 = state.s103 ^ state.s27;
        state.s27 = state.s15 | state.s27;
        state.s88 = state.s23 & state.s103;
        state.s88 = state.s164 ^ state.s88;
        // Same pattern: s153 becomes s109 & ~s23, then XOR s7, and is folded into s27. s27 keeps
        // this value until the s144 update after the stretch keyed on s50.
        state.s153 = state.s23 & state.s109;
        state.s153 = state.s109 ^ state.s153;
        state.s153 = state.s153 ^ state.s7;
        state.s27 = state.s153 ^ state.s27;
        // s139 accumulates the part of s23 outside s103, mixed with s72 and s7. It is read once
        // s81 is complete, before s139 is reused for products of s108 and s122.
        state.s153 = state.s23 & ~state.s103;
        state.s153 = state.s72 ^ state.s153;
        state.s153 = state.s153 ^ state.s7;
        state.s139 = state.s153 ^ state.s139;
        state.s153 = state.s23 & ~state.s31;
        state.s153 = state.s103 ^ state.s153;
        state.s73 = state.s23 & ~state.s61;
        state.s73 = state.s164 ^ state.s73;
        // s97 is scratch several times over. This first use builds a term gated by s7 that lands
        // in s137, which is then ORed with s39. s137 is not read again until s141 joins it after
        // the s23 selector terms.
        state.s97 = state.s23 & ~state.s72;
        state.s97 = state.s28 ^ state.s97;
        state.s97 = state.s7 & state.s97;
        state.s97 = state.s114 ^ state.s97;
        state.s137 = state.s97 ^ state.s137;
        state.s137 = state.s137 | state.s39;
        // The second s97 term, masked by s7 and XORed with s88, flows into s81. After masking by
        // s39 and adding s139, s81 updates s122, and s122 drives the product table that follows.
        state.s97 = state.s23 & state.s61;
        state.s97 = state.s72 ^ state.s97;
        state.s97 = state.s97 & ~state.s7;
        state.s97 = state.s88 ^ state.s97;
        state.s81 = state.s97 ^ state.s81;
        state.s81 = state.s81 & ~state.s39;
        state.s81 = state.s139 ^ state.s81;
        state.s122 = state.s81 ^ state.s122;
        // Builds a table of products of s56, s108, s122, s18 and s20 for the s36 stretch to
        // combine, for example s11 = s122 ^ s108, s157 = s11 ^ s56, s100 = s108 | s122 and s66 =
        // s122 & s108. s97 and s88 both start as s56 & s139 but take different XORs (s100 and s11)
        // before use.
        state.s81 = state.s56 & ~state.s122;
        state.s139 = state.s108 & ~state.s122;
        state.s97 = state.s56 & state.s139;
        state.s88 = state.s56 & state.s139;
        state.s72 = state.s18 & ~state.s122;
        // s114 starts as s122 & ~s108. That value is first XORed into s120, then s114 itself is
        // narrowed by s56 and XORed with s108.
        state.s114 = state.s122 & ~state.s108;
        state.s120 = state.s114 ^ state.s120;
        state.s114 = state.s56 & state.s114;
        state.s114 = state.s108 ^ state.s114;
        state.s28 = state.s122 & state.s20;
        state.s11 = state.s122 ^ state.s108;
        state.s157 = state.s11 ^ state.s56;
        state.s148 = state.s56 & state.s11;
        state.s148 = state.s122 ^ state.s148;
        state.s88 = state.s11 ^ state.s88;
        state.s146 = state.s56 & state.s11;
        state.s146 = state.s11 ^ state.s146;
        state.s118 = state.s56 & ~state.s11;
        state.s117 = state.s56 & state.s122;
        state.s117 = state.s139 ^ state.s117;
        state.s139 = state.s56 & state.s122;
        state.s139 = state.s11 ^ state.s139;
        state.s100 = state.s108 | state.s122;
        state.s118 = state.s100 ^ state.s118;
        state.s97 = state.s100 ^ state.s97;
        // With s100 = s108 | s122, the term s100 & ~s108 is s122 & ~s108, so s74 becomes (s56 &
        // ~(s122 & ~s108)) ^ s11.
        state.s74 = state.s100 & ~state.s108;
        state.s74 = state.s56 & ~state.s74;
        state.s74 = state.s11 ^ state.s74;
        // s11 is overwritten only after all its reads as s122 ^ s108 above. The new value, s122 &
        // s18, is next read in the s36 stretch.
        state.s11 = state.s122 & state.s18;
        state.s94 = state.s56 & state.s122;
        state.s66 = state.s122 & state.s108;
        state.s87 = state.s56 & ~state.s66;
        state.s87 = state.s66 ^ state.s87;
        state.s128 = state.s108 & ~state.s66;
        state.s81 = state.s128 ^ state.s81;
        // s95 and s25 both start as s56 & s66. s25 takes XOR s122 at once, while s95 waits for the
        // s36 step to OR into it.
        state.s95 = state.s56 & state.s66;
        state.s25 = state.s56 & state.s66;
        state.s25 = state.s122 ^ state.s25;
        // s76 is s103 plus the s109 bits outside s23. Together with the next terms it builds s164,
        // s69 and s152, which end in s54.
        state.s76 = state.s23 & ~state.s109;
        state.s76 = state.s103 ^ state.s76;
        // s164 receives s23 only after its old value has been read into s88 and s73, which is why
        // this XOR cannot move earlier.
        state.s164 = state.s164 ^ state.s23;
        // s164 | s7 is computed twice. The copy in s69 must absorb the old s152 before s152 is
        // overwritten with the second copy.
        state.s69 = state.s164 | state.s7;
        state.s69 = state.s152 ^ state.s69;
        state.s152 = state.s164 | state.s7;
        state.s152 = state.s76 ^ state.s152;
        state.s152 = state.s15 | state.s152;
        state.s164 = state.s164 & ~state.s7;
        state.s164 = state.s73 ^ state.s164;
        state.s164 = state.s15 | state.s164;
        state.s164 = state.s69 ^ state.s164;
        // s69 here is ((s23 & ~s103) ^ s109) masked by s7 and XORed with s153. It joins s152,
        // which is masked by s39 and combined with s164 to update s54.
        state.s69 = state.s23 & ~state.s103;
        state.s69 = state.s109 ^ state.s69;
        state.s69 = state.s69 & ~state.s7;
        state.s69 = state.s153 ^ state.s69;
        state.s152 = state.s69 ^ state.s152;
        state.s152 = state.s152 & ~state.s39;
        state.s152 = state.s164 ^ state.s152;
        state.s54 = state.s152 ^ state.s54;
        // s152 = s54 | s30 and s164 = s54 & ~s46 are kept for a long stretch. s152 is next read
        // when s162 is folded into it in the s38 stretch, and s164 when s118 is gated by s0.
        state.s152 = state.s54 | state.s30;
        state.s164 = state.s54 & ~state.s46;
        // s69 is rebuilt from s23 & ~s103, masked by s7, and added to s73. Through s141 and s137
        // it updates s50, the selector of the next stretch.
        state.s69 = state.s23 & ~state.s103;
        state.s69 = state.s69 & ~state.s7;
        state.s69 = state.s73 ^ state.s69;
        state.s141 = state.s69 ^ state.s141;
        state.s137 = state.s141 ^ state.s137;
        state.s50 = state.s137 ^ state.s50;
        // Combines s50 with the s26 and s4 cases from above and with s34. s137 is split around
        // s34: s141 holds s34 & ~s137, and s137 keeps s137 & ~s34.
        state.s137 = state.s50 | state.s26;
        state.s137 = state.s143 ^ state.s137;
        state.s141 = state.s34 & ~state.s137;
        state.s137 = state.s137 & ~state.s34;
        state.s69 = state.s125 & ~state.s50;
        state.s69 = state.s104 ^ state.s69;
        state.s69 = state.s69 & ~state.s34;
        state.s69 = state.s50 ^ state.s69;
        state.s73 = state.s50 | state.s102;
        state.s73 = state.s58 ^ state.s73;
        state.s73 = state.s34 & state.s73;
        // (s4 & ~s50) ^ s4 equals s4 & s50. For s4 = 1100 and s50 = 1010, s4 & ~s50 = 0100, and
        // XOR with s4 gives 1000. Because s153 now holds that value, s4 & ~s50 is computed again
        // for the next term.
        state.s153 = state.s4 & ~state.s50;
        state.s153 = state.s4 ^ state.s153;
        state.s116 = state.s153 ^ state.s116;
        state.s153 = state.s4 & ~state.s50;
        state.s153 = state.s48 ^ state.s153;
        state.s126 = state.s153 ^ state.s126;
        state.s73 = state.s153 ^ state.s73;
        // s153 is reused a third time: s50 | s48 (where s48 is s26 ^ s4), XOR s102, masked outside
        // s34. It is completed with s102 after s102 is updated.
        state.s153 = state.s50 | state.s48;
        state.s153 = state.s102 ^ state.s153;
        state.s153 = state.s153 & ~state.s34;
        state.s109 = state.s50 | state.s58;
        state.s109 = state.s48 ^ state.s109;
        state.s76 = state.s50 | state.s125;
        state.s76 = state.s48 ^ state.s76;
        state.s77 = state.s125 & ~state.s50;
        state.s77 = state.s26 ^ state.s77;
        state.s77 = state.s77 & state.s34;
        state.s163 = state.s143 & ~state.s50;
        state.s163 = state.s104 ^ state.s163;
        state.s163 = state.s163 & ~state.s34;
        // s58 changes from s4 & s26 to (s50 | s58) ^ s26. s141 takes that value before s58 is
        // masked by s34 and XORed with s50.
        state.s58 = state.s50 | state.s58;
        state.s58 = state.s26 ^ state.s58;
        state.s141 = state.s58 ^ state.s141;
        state.s58 = state.s58 & ~state.s34;
        state.s58 = state.s50 ^ state.s58;
        // s104 and s112 come from s26 ^ (s50 | s125), split by s34. The AND part goes to s112, and
        // the OR part, XORed with s109, stays in s104.
        state.s104 = state.s50 | state.s125;
        state.s104 = state.s26 ^ state.s104;
        state.s112 = state.s34 & state.s104;
        state.s104 = state.s34 | state.s104;
        state.s104 = state.s109 ^ state.s104;
        // s102 is rebuilt on its old value s4 | s26 and then completes both s153 and s112.
        state.s102 = state.s50 | state.s102;
        state.s102 = state.s125 ^ state.s102;
        state.s153 = state.s102 ^ state.s153;
        state.s112 = state.s102 ^ state.s112;
        // s125 is narrowed to s125 & ~s50 only after all its reads as s26 & ~s4 above, and then
        // completes s163 and s161. s48 and s80 follow the same pattern: each is updated after its
        // last read.
        state.s125 = state.s125 & ~state.s50;
        state.s163 = state.s125 ^ state.s163;
        state.s161 = state.s125 ^ state.s161;
        state.s48 = state.s48 & ~state.s50;
        state.s48 = state.s143 ^ state.s48;
        state.s48 = state.s48 & ~state.s34;
        state.s48 = state.s80 ^ state.s48;
        state.s80 = state.s80 & ~state.s50;
        state.s137 = state.s80 ^ state.s137;
        // All earlier reads of s103 as an input sit in the s23 terms above, and this is its first
        // overwrite. The masked product updates s144, which with s39 and s27 updates s32.
        state.s103 = state.s23 & state.s103;
        state.s103 = state.s103 & ~state.s7;
        state.s144 = state.s103 ^ state.s144;
        state.s144 = state.s39 | state.s144;
        state.s144 = state.s27 ^ state.s144;
        state.s32 = state.s144 ^ state.s32;
        // Stretch keyed on the new s32, with s40, s135, s149, s16 and s8. s27 is reused as s32 &
        // ~s40; gated by s135 it feeds s103, and it completes s151 as (s135 & s40) ^ (s32 & ~s40).
        state.s144 = state.s16 & state.s32;
        state.s27 = state.s32 & ~state.s40;
        state.s103 = state.s135 & state.s27;
        state.s151 = state.s27 ^ state.s151;
        state.s80 = state.s149 & state.s151;
        state.s143 = state.s149 & state.s151;
        state.s125 = state.s149 & ~state.s151;
        state.s125 = state.s151 ^ state.s125;
        state.s27 = state.s135 & state.s27;
        // s102 holds s16 & ~s32 & s8 until the s0 stretch XORs s43 into it.
        state.s102 = state.s16 & ~state.s32;
        state.s102 = state.s102 & state.s8;
        // s109 = s32 | s40 is the pivot for several terms. For example, s150 = (s109 ^ s135) &
        // ~s149 keeps the bits where s109 and s135 differ, outside s149.
        state.s109 = state.s32 | state.s40;
        state.s111 = state.s109 ^ state.s111;
        state.s93 = state.s149 & state.s111;
        state.s90 = state.s149 & ~state.s111;
        state.s90 = state.s151 ^ state.s90;
        state.s111 = state.s111 & ~state.s149;
        state.s151 = state.s149 & ~state.s109;
        state.s150 = state.s135 & state.s109;
        state.s151 = state.s150 ^ state.s151;
        state.s150 = state.s109 ^ state.s135;
        state.s150 = state.s150 & ~state.s149;
        state.s92 = state.s135 & ~state.s109;
        state.s92 = state.s40 ^ state.s92;
        state.s143 = state.s92 ^ state.s143;
        // s92 is used twice. First it is s109 & ~s40, which is s32 & ~s40, and it forms s1 and s78
        // and updates s103, s111 and s13. Then it is rebuilt from s16, s32 and s8 and kept for the
        // s24 step.
        state.s92 = state.s109 & ~state.s40;
        state.s1 = state.s92 ^ state.s135;
        state.s78 = state.s149 & ~state.s1;
        state.s1 = state.s149 & state.s1;
        state.s103 = state.s92 ^ state.s103;
        state.s111 = state.s103 ^ state.s111;
        state.s13 = state.s103 ^ state.s13;
        state.s92 = state.s16 & ~state.s32;
        state.s92 = state.s32 ^ state.s92;
        state.s92 = state.s8 & ~state.s92;
        state.s86 = state.s16 & state.s32;
        // s167 = s32 ^ s40 feeds s64, s106 and s109. s64 also takes s149, so its last terms are
        // all XORs.
        state.s166 = state.s40 & state.s32;
        state.s166 = state.s135 & state.s166;
        state.s167 = state.s32 ^ state.s40;
        state.s168 = state.s135 & ~state.s167;
        state.s64 = state.s167 ^ state.s64;
        state.s64 = state.s64 ^ state.s149;
        state.s106 = state.s167 ^ state.s106;
        state.s80 = state.s106 ^ state.s80;
        state.s106 = state.s135 & ~state.s167;
        state.s106 = state.s109 ^ state.s106;
        state.s106 = state.s149 & state.s106;
        state.s109 = state.s135 & ~state.s167;
        state.s109 = state.s167 ^ state.s109;
        state.s78 = state.s109 ^ state.s78;
        state.s109 = state.s40 & ~state.s32;
        state.s168 = state.s109 ^ state.s168;
        state.s106 = state.s168 ^ state.s106;
        state.s27 = state.s109 ^ state.s27;
        state.s150 = state.s27 ^ state.s150;
        state.s1 = state.s27 ^ state.s1;
        state.s93 = state.s27 ^ state.s93;
        // s27 is recomputed as s135 & ~s32, inverted against s149 and combined with s166, which
        // holds s40 & s32 & s135. s166 is then reused as s8 & ~s32 for the s0 stretch.
        state.s27 = state.s135 & ~state.s32;
        state.s27 = state.s149 & ~state.s27;
        state.s27 = state.s166 ^ state.s27;
        state.s166 = state.s8 & ~state.s32;
        // Reads the incoming s60, s52 and s83 together with the s6 value formed above to build
        // s109, which updates s98 and then s3. All three inputs are overwritten later in the s3
        // stretch, after these reads.
        state.s109 = state.s60 & ~state.s6;
        state.s109 = state.s52 & ~state.s109;
        state.s60 = state.s6 & state.s60;
        state.s60 = state.s83 ^ state.s60;
        state.s109 = state.s60 ^ state.s109;
        state.s98 = state.s109 ^ state.s98;
        state.s3 = state.s98 ^ state.s3;
        // Stretch keyed on s3. Each term splits another word by s3 (x & ~s3 or s3 | x) and then
        // applies s154, s49, s96 or s41. s147, s35, s82 and s17 hold partial results that are read
        // after s14 is updated.
        state.s147 = state.s147 & ~state.s3;
        state.s147 = state.s35 ^ state.s147;
        state.s147 = state.s154 & ~state.s147;
        state.s35 = state.s142 & ~state.s3;
        state.s35 = state.s19 ^ state.s35;
        state.s35 = state.s35 & state.s154;
        // s98, s60 and s109 are products of s49 and s3 (the last two through s134), masked outside
        // s96. s109 is first s134 & s3 and then narrowed by s49.
        state.s98 = state.s49 & state.s3;
        state.s98 = state.s98 & ~state.s96;
        state.s109 = state.s134 & state.s3;
        state.s60 = state.s49 & state.s109;
        state.s60 = state.s60 & ~state.s96;
        state.s109 = state.s49 & state.s109;
        state.s136 = state.s3 | state.s136;
        state.s136 = state.s123 ^ state.s136;
        state.s17 = state.s3 | state.s17;
        state.s17 = state.s133 ^ state.s17;
        state.s82 = state.s82 & ~state.s3;
        state.s82 = state.s68 ^ state.s82;
        state.s82 = state.s154 & ~state.s82;
        state.s82 = state.s136 ^ state.s82;
        // s136 is reused as s134 & ~s3, and its products with s49 go to s68 and s133. It is then
        // widened to s3 | s136, which is s3 | s134, before its next products.
        state.s136 = state.s134 & ~state.s3;
        state.s68 = state.s49 & state.s136;
        state.s133 = state.s49 & state.s136;
        state.s109 = state.s136 ^ state.s109;
        state.s109 = state.s109 & ~state.s96;
        state.s136 = state.s3 | state.s136;
        state.s123 = state.s49 & state.s136;
        state.s136 = state.s49 & state.s136;
        state.s136 = state.s3 ^ state.s136;
        state.s98 = state.s136 ^ state.s98;
        // s136 is redefined as s3 & ~s134, the other half of s3 relative to s134. The following
        // terms combine both halves with s49, s96, s41 and s57.
        state.s136 = state.s3 & ~state.s134;
        state.s68 = state.s136 ^ state.s68;
        state.s68 = state.s96 & state.s68;
        state.s68 = state.s3 ^ state.s68;
        state.s68 = state.s41 & state.s68;
        state.s83 = state.s49 & ~state.s136;
        state.s6 = state.s136 & ~state.s96;
        state.s52 = state.s3 & ~state.s136;
        state.s168 = state.s49 & ~state.s52;
        state.s167 = state.s49 & ~state.s136;
        state.s167 = state.s136 ^ state.s167;
        state.s169 = state.s96 & ~state.s167;
        state.s169 = state.s167 ^ state.s169;
        state.s169 = state.s41 & state.s169;
        state.s6 = state.s167 ^ state.s6;
        state.s65 = state.s136 ^ state.s65;
        state.s65 = state.s41 & ~state.s65;
        state.s65 = state.s6 ^ state.s65;
        state.s65 = state.s57 & ~state.s65;
        // s6 is reused. s134 | s3 gives s136 (ORed with s96), and then s6 becomes (s49 & ~(s134 |
        // s3)) ^ s134.
        state.s6 = state.s134 | state.s3;
        state.s136 = state.s6 | state.s96;
        state.s6 = state.s49 & ~state.s6;
        state.s6 = state.s134 ^ state.s6;
        state.s167 = state.s6 & ~state.s96;
        state.s167 = state.s134 ^ state.s167;
        state.s167 = state.s41 & ~state.s167;
        state.s170 = state.s49 & state.s3;
        state.s170 = state.s52 ^ state.s170;
        state.s52 = state.s170 ^ state.s96;
        state.s170 = state.s170 | state.s96;
        state.s171 = state.s49 & state.s3;
        state.s171 = state.s134 ^ state.s171;
        state.s136 = state.s171 ^ state.s136;
        state.s136 = state.s41 & ~state.s136;
        // Uses the incoming s145 before the next step overwrites it with s134 ^ s3.
        state.s59 = state.s59 & ~state.s3;
        state.s59 = state.s145 ^ state.s59;
        state.s145 = state.s134 ^ state.s3;
        state.s171 = state.s49 & ~state.s145;
        state.s171 = state.s96 & state.s171;
        state.s171 = state.s3 ^ state.s171;
        state.s171 = state.s41 & ~state.s171;
        state.s171 = state.s52 ^ state.s171;
        state.s52 = state.s145 & ~state.s96;
        state.s52 = state.s6 ^ state.s52;
        state.s52 = state.s41 & state.s52;
        state.s52 = state.s60 ^ state.s52;
        state.s52 = state.s57 & ~state.s52;
        // s168, s170, s68, s83 and s136 take s145 through XOR chains. s136 ends as a sum gated by
        // s57 and combined with s171, and that sum updates s36.
        state.s168 = state.s145 ^ state.s168;
        state.s170 = state.s168 ^ state.s170;
        state.s68 = state.s170 ^ state.s68;
        state.s83 = state.s145 ^ state.s83;
        state.s136 = state.s83 ^ state.s136;
        state.s136 = state.s136 & state.s57;
        state.s136 = state.s171 ^ state.s136;
        // Stretch keyed on the new s36. Most terms OR s36 into a product from the s56/s108/s122
        // table, XOR a second product, and many then apply s132 or s12. The results update s53,
        // s63 and s75, and s11, which also takes s49.
        state.s36 = state.s136 ^ state.s36;
        state.s114 = state.s36 | state.s114;
        state.s114 = state.s120 ^ state.s114;
        state.s114 = state.s132 & state.s114;
        state.s95 = state.s36 | state.s95;
        state.s95 = state.s88 ^ state.s95;
        state.s88 = state.s36 | state.s157;
        state.s88 = state.s25 ^ state.s88;
        state.s88 = state.s132 & ~state.s88;
        state.s128 = state.s36 | state.s128;
        state.s128 = state.s81 ^ state.s128;
        state.s100 = state.s36 | state.s100;
        state.s100 = state.s120 ^ state.s100;
        state.s100 = state.s132 & ~state.s100;
        state.s100 = state.s128 ^ state.s100;
        state.s128 = state.s139 & ~state.s36;
        state.s128 = state.s74 ^ state.s128;
        state.s88 = state.s128 ^ state.s88;
        state.s127 = state.s127 & ~state.s36;
        state.s127 = state.s18 ^ state.s127;
        state.s127 = state.s122 | state.s127;
        state.s128 = state.s36 | state.s18;
        state.s128 = state.s20 ^ state.s128;
        state.s128 = state.s122 & state.s128;
        state.s81 = state.s36 | state.s81;
        state.s81 = state.s87 ^ state.s81;
        state.s81 = state.s132 & state.s81;
        state.s87 = state.s113 & ~state.s36;
        state.s87 = state.s18 ^ state.s87;
        state.s146 = state.s36 | state.s146;
        state.s146 = state.s157 ^ state.s146;
        state.s119 = state.s36 | state.s119;
        state.s119 = state.s20 ^ state.s119;
        state.s11 = state.s119 ^ state.s11;
        state.s11 = state.s12 & ~state.s11;
        state.s157 = state.s36 | state.s140;
        state.s157 = state.s155 ^ state.s157;
        state.s72 = state.s157 ^ state.s72;
        state.s72 = state.s12 & ~state.s72;
        state.s28 = state.s157 ^ state.s28;
        // ((s97 ^ s36) & ~s132) ^ s97 selects s97 where s132 is set and s36 where it is clear.
        // With s132 = 1100, s97 = 1010 and s36 = 0110, the XOR is 1100, the mask leaves 0000, and
        // the final XOR gives 1010: the upper bits from s97 and the lower bits from s36.
        state.s157 = state.s97 ^ state.s36;
        state.s157 = state.s132 & ~state.s157;
        state.s157 = state.s97 ^ state.s157;
        state.s97 = state.s36 | state.s18;
        state.s97 = state.s4 ^ state.s97;
        state.s155 = state.s97 & ~state.s122;
        state.s155 = state.s4 ^ state.s155;
        state.s155 = state.s12 & state.s155;
        state.s127 = state.s97 ^ state.s127;
        state.s72 = state.s127 ^ state.s72;
        // s72 is split against s124 into s127 (AND) and s72 (OR). Both then take s155, and the
        // results update s53 and s63. s11 gets the same split below, into s113 (OR) and s11 (AND).
        state.s127 = state.s72 & state.s124;
        state.s72 = state.s124 | state.s72;
        state.s94 = state.s94 & state.s36;
        state.s94 = state.s132 & ~state.s94;
        state.s94 = state.s95 ^ state.s94;
        state.s113 = state.s113 & ~state.s36;
        state.s113 = state.s140 ^ state.s113;
        state.s113 = state.s122 | state.s113;
        state.s113 = state.s87 ^ state.s113;
        state.s11 = state.s113 ^ state.s11;
        state.s113 = state.s124 | state.s11;
        state.s11 = state.s11 & state.s124;
        state.s87 = state.s36 | state.s18;
        state.s87 = state.s18 ^ state.s87;
        state.s18 = state.s87 | state.s122;
        state.s18 = state.s119 ^ state.s18;
        state.s155 = state.s18 ^ state.s155;
        state.s127 = state.s155 ^ state.s127;
        state.s53 = state.s127 ^ state.s53;
        state.s72 = state.s155 ^ state.s72;
        state.s63 = state.s72 ^ state.s63;
        state.s128 = state.s87 ^ state.s128;
        state.s128 = state.s12 & ~state.s128;
        state.s128 = state.s28 ^ state.s128;
        state.s113 = state.s128 ^ state.s113;
        state.s75 = state.s113 ^ state.s75;
        state.s11 = state.s128 ^ state.s11;
        state.s11 = state.s11 ^ state.s49;
        // s66 becomes s36 & ~s66 only after its reads as s122 & s108 in the product table, and it
        // then completes s114.
        state.s66 = state.s36 & ~state.s66;
        state.s66 = state.s139 ^ state.s66;
        state.s114 = state.s66 ^ state.s114;
        state.s117 = state.s117 & ~state.s36;
        state.s117 = state.s118 ^ state.s117;
        state.s117 = state.s132 & ~state.s117;
        state.s139 = state.s36 | state.s139;
        state.s139 = state.s56 ^ state.s139;
        state.s81 = state.s139 ^ state.s81;
        state.s148 = state.s148 & ~state.s36;
        state.s148 = state.s132 & ~state.s148;
        state.s148 = state.s146 ^ state.s148;
        // s123, s109, s167 and s52 carry the remaining terms of the s3 stretch into one XOR chain
        // that updates s105.
        state.s123 = state.s145 ^ state.s123;
        state.s109 = state.s123 ^ state.s109;
        state.s167 = state.s109 ^ state.s167;
        state.s52 = state.s167 ^ state.s52;
        // Stretch keyed on s105, with s10, s34, s2, s26 and s135. The AND-NOT and OR splits of
        // s105 against s10 and s34 are combined under s2 and s26, and the sums update s39, s134,
        // s45 and s33.
        state.s105 = state.s52 ^ state.s105;
        state.s71 = state.s105 ^ state.s71;
        state.s71 = state.s71 & ~state.s2;
        state.s52 = state.s10 & ~state.s105;
        state.s52 = state.s105 ^ state.s52;
        state.s52 = state.s26 & state.s52;
        state.s167 = state.s10 & ~state.s105;
        state.s109 = state.s34 ^ state.s105;
        state.s123 = state.s10 & ~state.s109;
        state.s146 = state.s10 & state.s105;
        state.s139 = state.s26 & ~state.s105;
        state.s118 = state.s34 | state.s105;
        state.s71 = state.s118 ^ state.s71;
        state.s71 = state.s26 & state.s71;
        state.s66 = state.s118 & ~state.s2;
        state.s128 = state.s118 ^ state.s10;
        state.s113 = state.s10 & state.s118;
        state.s123 = state.s118 ^ state.s123;
        state.s123 = state.s2 & ~state.s123;
        state.s28 = state.s10 & state.s118;
        state.s28 = state.s105 ^ state.s28;
        state.s28 = state.s2 | state.s28;
        state.s28 = state.s128 ^ state.s28;
        state.s128 = state.s10 & ~state.s118;
        state.s128 = state.s128 & ~state.s2;
        state.s118 = state.s118 & ~state.s105;
        state.s167 = state.s118 ^ state.s167;
        state.s87 = state.s2 | state.s167;
        state.s43 = state.s167 ^ state.s43;
        state.s43 = state.s26 & state.s43;
        state.s167 = state.s105 & state.s34;
        state.s158 = state.s167 ^ state.s158;
        state.s158 = state.s158 & ~state.s2;
        state.s158 = state.s118 ^ state.s158;
        state.s113 = state.s167 ^ state.s113;
        state.s118 = state.s2 | state.s113;
        state.s70 = state.s167 ^ state.s70;
        state.s72 = state.s70 & ~state.s2;
        state.s155 = state.s2 | state.s70;
        state.s155 = state.s26 & ~state.s155;
        state.s155 = state.s158 ^ state.s155;
        state.s155 = state.s135 & ~state.s155;
        state.s158 = state.s70 & ~state.s2;
        state.s158 = state.s167 ^ state.s158;
        state.s70 = state.s70 & ~state.s2;
        state.s70 = state.s113 ^ state.s70;
        state.s70 = state.s26 & state.s70;
        state.s70 = state.s123 ^ state.s70;
        state.s70 = state.s135 & ~state.s70;
        state.s123 = state.s10 & state.s167;
        state.s123 = state.s167 ^ state.s123;
        state.s146 = state.s167 ^ state.s146;
        state.s87 = state.s146 ^ state.s87;
        state.s139 = state.s87 ^ state.s139;
        state.s70 = state.s139 ^ state.s70;
        // s39 changes here. The s39 masks earlier in the method read its incoming value, while the
        // s7/s39 splits and the s47 terms below read the new one.
        state.s39 = state.s70 ^ state.s39;
        state.s167 = state.s167 ^ state.s10;
        state.s72 = state.s167 ^ state.s72;
        state.s72 = state.s26 & ~state.s72;
        state.s72 = state.s28 ^ state.s72;
        state.s28 = state.s167 & ~state.s2;
        state.s28 = state.s123 ^ state.s28;
        state.s28 = state.s26 & state.s28;
        state.s28 = state.s158 ^ state.s28;
        state.s28 = state.s135 & ~state.s28;
        state.s28 = state.s72 ^ state.s28;
        // s134 is updated here. Every earlier product involving s134 used the incoming word, and
        // the s161 and s117 terms further down use the new one.
        state.s134 = state.s28 ^ state.s134;
        state.s66 = state.s167 ^ state.s66;
        state.s71 = state.s66 ^ state.s71;
        state.s155 = state.s71 ^ state.s155;
        state.s45 = state.s155 ^ state.s45;
        // s155 is reused as s105 & ~s34. s71 and s155 then multiply it by s10, and the sums
        // through s128, s43 and s52 update s33.
        state.s155 = state.s105 & ~state.s34;
        state.s71 = state.s10 & state.s155;
        state.s71 = state.s34 ^ state.s71;
        state.s128 = state.s71 ^ state.s128;
        state.s43 = state.s128 ^ state.s43;
        state.s43 = state.s135 & state.s43;
        state.s155 = state.s10 & state.s155;
        state.s155 = state.s109 ^ state.s155;
        state.s118 = state.s155 ^ state.s118;
        state.s52 = state.s118 ^ state.s52;
        state.s43 = state.s52 ^ state.s43;
        state.s33 = state.s43 ^ state.s33;
        // s49 becomes s49 ^ s145 ^ s96, using s145 as last set in the s3 stretch (s134 ^ s3). s169
        // and s65 carry it into s14.
        state.s49 = state.s145 ^ state.s49;
        state.s49 = state.s49 ^ state.s96;
        state.s169 = state.s49 ^ state.s169;
        state.s65 = state.s169 ^ state.s65;
        state.s14 = state.s65 ^ state.s14;
        // s107 = (s107 & ~s14) ^ s56 is held until the s38 stretch, where it joins s112.
        state.s107 = state.s107 & ~state.s14;
        state.s107 = state.s56 ^ state.s107;
        // s65, s160, s59, s147 and s110 each split another input word by s3 and gate it with s154
        // or s129. s65 (through s110 and s138) updates s42 now; s147 is completed when s38 is
        // updated, and s59 and s160 when s24 is.
        state.s65 = state.s3 | state.s79;
        state.s65 = state.s130 ^ state.s65;
        state.s65 = state.s154 & ~state.s65;
        state.s65 = state.s17 ^ state.s65;
        state.s65 = state.s65 & ~state.s129;
        // s79 is narrowed to s3 & ~s79 after its read for s65, and it waits for the s85 term near
        // the s44 update.
        state.s79 = state.s3 & ~state.s79;
        state.s160 = state.s160 & ~state.s3;
        state.s160 = state.s154 & ~state.s160;
        state.s160 = state.s59 ^ state.s160;
        state.s59 = state.s3 & ~state.s156;
        state.s59 = state.s142 ^ state.s59;
        state.s59 = state.s154 & ~state.s59;
        state.s165 = state.s165 & ~state.s3;
        state.s147 = state.s165 ^ state.s147;
        state.s147 = state.s129 | state.s147;
        state.s110 = state.s3 | state.s110;
        state.s110 = state.s91 ^ state.s110;
        state.s138 = state.s110 ^ state.s138;
        state.s65 = state.s138 ^ state.s65;
        state.s42 = state.s65 ^ state.s42;
        // Stretch keyed on s42. The s26/s4/s50 terms from above are each masked by s42 or ORed
        // with it and gated by s124. The sums update s7, s21 and s47 and give s161 its value,
        // which also takes s57.
        state.s126 = state.s126 & ~state.s42;
        state.s126 = state.s137 ^ state.s126;
        state.s126 = state.s124 | state.s126;
        state.s153 = state.s153 & ~state.s42;
        state.s153 = state.s141 ^ state.s153;
        state.s48 = state.s42 | state.s48;
        state.s48 = state.s73 ^ state.s48;
        state.s126 = state.s48 ^ state.s126;
        state.s7 = state.s126 ^ state.s7;
        // Splits s7 and s39 into their separate cases, their OR and their XOR. s138 = s7 ^ s39 is
        // read again when s103 is formed from it and s15.
        state.s126 = state.s7 | state.s39;
        state.s48 = state.s126 & ~state.s39;
        state.s73 = state.s7 & ~state.s39;
        state.s141 = state.s7 & state.s39;
        state.s137 = state.s39 & ~state.s141;
        state.s65 = state.s39 & ~state.s7;
        state.s138 = state.s7 ^ state.s39;
        state.s110 = state.s42 | state.s76;
        state.s110 = state.s76 ^ state.s110;
        state.s110 = state.s124 | state.s110;
        state.s110 = state.s153 ^ state.s110;
        state.s21 = state.s110 ^ state.s21;
        state.s116 = state.s116 & ~state.s42;
        state.s116 = state.s58 ^ state.s116;
        state.s116 = state.s124 | state.s116;
        state.s77 = state.s42 | state.s77;
        state.s77 = state.s112 ^ state.s77;
        state.s161 = state.s42 | state.s161;
        state.s161 = state.s163 ^ state.s161;
        state.s161 = state.s161 & ~state.s124;
        state.s161 = state.s77 ^ state.s161;
        state.s161 = state.s161 ^ state.s57;
        // s77 and s163 pair s161 with s11: the AND, and the XOR gated by s134. Both are completed
        // in the s117 stretch.
        state.s77 = state.s161 & state.s11;
        state.s163 = state.s11 ^ state.s161;
        state.s163 = state.s134 & ~state.s163;
        state.s69 = state.s69 & ~state.s42;
        state.s69 = state.s104 ^ state.s69;
        state.s116 = state.s69 ^ state.s116;
        state.s47 = state.s116 ^ state.s47;
        // (s47 & ~s39) ^ s39 equals s47 | s39. For s47 = 1100 and s39 = 1010, the AND-NOT gives
        // 0100 and the XOR gives 1110.
        state.s116 = state.s47 & ~state.s39;
        state.s69 = state.s47 & ~state.s39;
        state.s69 = state.s39 ^ state.s69;
        state.s104 = state.s47 & state.s39;
        state.s159 = state.s3 | state.s159;
        state.s159 = state.s156 ^ state.s159;
        state.s35 = state.s159 ^ state.s35;
        state.s147 = state.s35 ^ state.s147;
        // Stretch keyed on s38, with s30, s46, s54, s56, s132, s14 and s22. It starts from the
        // two-way splits of s38 against s30, s46 and s56, builds sums gated by s54, s14 and s30,
        // updates s29, s55 and s51, and leaves s112 for the s117 stretch.
        state.s38 = state.s147 ^ state.s38;
        state.s147 = state.s30 & ~state.s38;
        state.s147 = state.s54 | state.s147;
        state.s35 = state.s30 & state.s38;
        state.s131 = state.s38 ^ state.s131;
        state.s131 = state.s54 & state.s131;
        state.s159 = state.s38 ^ state.s132;
        state.s159 = state.s159 ^ state.s14;
        state.s156 = state.s56 ^ state.s38;
        state.s112 = state.s132 & ~state.s156;
        state.s156 = state.s156 ^ state.s132;
        state.s58 = state.s132 & ~state.s38;
        state.s58 = state.s38 ^ state.s58;
        state.s110 = state.s14 & state.s38;
        // s153 = s46 | s38 gives s76 and s165 the bits of s30 outside both words. Both are later
        // extended through s54.
        state.s153 = state.s46 | state.s38;
        state.s76 = state.s30 & ~state.s153;
        state.s165 = state.s30 & ~state.s153;
        state.s142 = state.s132 & ~state.s38;
        state.s17 = state.s56 & ~state.s38;
        state.s130 = state.s132 & state.s17;
        state.s130 = state.s14 | state.s130;
        state.s169 = state.s132 & ~state.s17;
        state.s49 = state.s132 & state.s17;
        state.s49 = state.s17 ^ state.s49;
        state.s49 = state.s14 & state.s49;
        state.s49 = state.s30 | state.s49;
        state.s17 = state.s38 | state.s17;
        state.s145 = state.s17 ^ state.s132;
        state.s145 = state.s14 & state.s145;
        state.s112 = state.s17 ^ state.s112;
        state.s17 = state.s30 & state.s38;
        state.s17 = state.s153 ^ state.s17;
        // s43 is built from s46 & s38 inside s30, XORed with s38, and then reused as s46 & ~s38 to
        // drive s71, s66, s101 and s67.
        state.s43 = state.s46 & state.s38;
        state.s43 = state.s30 & state.s43;
        state.s43 = state.s38 ^ state.s43;
        state.s52 = state.s46 ^ state.s38;
        state.s118 = state.s30 & state.s52;
        state.s118 = state.s38 ^ state.s118;
        state.s155 = state.s54 & ~state.s118;
        state.s118 = state.s54 | state.s118;
        state.s109 = state.s30 & ~state.s52;
        state.s128 = state.s109 & ~state.s54;
        state.s109 = state.s109 & ~state.s54;
        state.s109 = state.s43 ^ state.s109;
        state.s43 = state.s46 & ~state.s38;
        state.s71 = state.s38 | state.s43;
        state.s66 = state.s30 & state.s71;
        state.s101 = state.s71 ^ state.s101;
        state.s71 = state.s30 & ~state.s43;
        state.s71 = state.s52 ^ state.s71;
        state.s67 = state.s43 ^ state.s67;
        state.s52 = state.s67 & ~state.s54;
        state.s52 = state.s71 ^ state.s52;
        state.s67 = state.s67 ^ state.s54;
        state.s165 = state.s43 ^ state.s165;
        state.s71 = state.s165 & ~state.s54;
        state.s71 = state.s17 ^ state.s71;
        state.s165 = state.s165 & ~state.s54;
        state.s17 = state.s30 & ~state.s43;
        state.s43 = state.s30 & ~state.s43;
        state.s43 = state.s153 ^ state.s43;
        state.s43 = state.s54 | state.s43;
        state.s43 = state.s101 ^ state.s43;
        // s153 = s38 & ~s46, and s167 = s38 & ~s153, which is s38 & s46, complete the copies of
        // s30 & s46 saved at the start. s162 takes s167, and through s162 so do s152 and s147.
        state.s153 = state.s38 & ~state.s46;
        state.s167 = state.s38 & ~state.s153;
        state.s162 = state.s167 ^ state.s162;
        state.s152 = state.s162 ^ state.s152;
        state.s147 = state.s162 ^ state.s147;
        state.s118 = state.s167 ^ state.s118;
        state.s35 = state.s167 ^ state.s35;
        state.s155 = state.s35 ^ state.s155;
        state.s35 = state.s54 | state.s35;
        state.s66 = state.s153 ^ state.s66;
        state.s128 = state.s66 ^ state.s128;
        state.s66 = state.s30 & state.s153;
        state.s66 = state.s66 & ~state.s54;
        state.s66 = state.s76 ^ state.s66;
        state.s17 = state.s153 ^ state.s17;
        state.s165 = state.s17 ^ state.s165;
        state.s131 = state.s17 ^ state.s131;
        state.s17 = state.s30 & ~state.s38;
        state.s17 = state.s38 ^ state.s17;
        state.s17 = state.s54 & ~state.s17;
        state.s17 = state.s101 ^ state.s17;
        // s101 and s153 are reused for the s38/s56 splits gated by s132, s14 and s30. The
        // resulting sums pass through s22 into s112, s169 and s110.
        state.s101 = state.s56 & state.s38;
        state.s153 = state.s132 & state.s101;
        state.s99 = state.s101 ^ state.s99;
        state.s99 = state.s99 & ~state.s14;
        state.s99 = state.s112 ^ state.s99;
        state.s99 = state.s99 & ~state.s30;
        state.s169 = state.s101 ^ state.s169;
        state.s169 = state.s169 & ~state.s30;
        state.s101 = state.s38 | state.s56;
        state.s142 = state.s101 ^ state.s142;
        state.s142 = state.s142 | state.s14;
        state.s142 = state.s58 ^ state.s142;
        state.s112 = state.s101 | state.s30;
        state.s112 = state.s153 ^ state.s112;
        state.s112 = state.s112 & ~state.s22;
        state.s153 = state.s38 & ~state.s56;
        state.s76 = state.s132 & ~state.s153;
        state.s76 = state.s101 ^ state.s76;
        state.s169 = state.s76 ^ state.s169;
        state.s169 = state.s169 | state.s22;
        state.s145 = state.s76 ^ state.s145;
        state.s49 = state.s145 ^ state.s49;
        state.s145 = state.s132 & ~state.s153;
        state.s76 = state.s14 & ~state.s145;
        state.s76 = state.s58 ^ state.s76;
        state.s76 = state.s76 & ~state.s30;
        state.s145 = state.s145 & ~state.s14;
        state.s145 = state.s156 ^ state.s145;
        state.s76 = state.s145 ^ state.s76;
        state.s112 = state.s76 ^ state.s112;
        state.s29 = state.s112 ^ state.s29;
        state.s112 = state.s132 & state.s153;
        state.s112 = state.s30 | state.s112;
        state.s112 = state.s107 ^ state.s112;
        state.s112 = state.s22 | state.s112;
        state.s153 = state.s132 & state.s153;
        state.s153 = state.s56 ^ state.s153;
        state.s107 = state.s14 & ~state.s153;
        state.s107 = state.s56 ^ state.s107;
        state.s107 = state.s30 | state.s107;
        state.s107 = state.s159 ^ state.s107;
        state.s112 = state.s107 ^ state.s112;
        // s112 takes the incoming s96 here. s96 is rewritten only just before s0 is updated, so
        // this read sees the original word.
        state.s112 = state.s112 ^ state.s96;
        state.s110 = state.s153 ^ state.s110;
        state.s110 = state.s110 & ~state.s30;
        state.s110 = state.s142 ^ state.s110;
        state.s110 = state.s22 | state.s110;
        state.s110 = state.s49 ^ state.s110;
        // s55 is updated, and s110 is then reused for (s47 & ~s55) | s63.
        state.s55 = state.s110 ^ state.s55;
        state.s110 = state.s47 & ~state.s55;
        state.s110 = state.s63 | state.s110;
        state.s49 = state.s132 & ~state.s38;
        state.s49 = state.s56 ^ state.s49;
        state.s130 = state.s49 ^ state.s130;
        state.s99 = state.s130 ^ state.s99;
        state.s169 = state.s99 ^ state.s169;
        state.s51 = state.s169 ^ state.s51;
        // s169 = s33 | s51 uses s33 from the s105 stretch and the new s51. It is completed by s162
        // in the s5 stretch.
        state.s169 = state.s33 | state.s51;
        // The pending s3 terms finish here. s91 becomes s3 & ~s91 and completes s59 with s129 and
        // s160, and s59 updates s24.
        state.s91 = state.s3 & ~state.s91;
        state.s59 = state.s91 ^ state.s59;
        state.s59 = state.s129 | state.s59;
        state.s59 = state.s160 ^ state.s59;
        state.s24 = state.s59 ^ state.s24;
        // Stretch keyed on s24. Each term splits an s32-stretch result (s103, s125, s80, s13,
        // s106, s111, s93, s151) by s24 and gates it with s2. The sums update s89, s15, s19 and
        // s37.
        state.s103 = state.s24 & ~state.s103;
        state.s103 = state.s1 ^ state.s103;
        state.s125 = state.s24 & state.s125;
        state.s125 = state.s64 ^ state.s125;
        state.s80 = state.s24 & ~state.s80;
        state.s80 = state.s27 ^ state.s80;
        state.s80 = state.s2 | state.s80;
        state.s80 = state.s125 ^ state.s80;
        state.s89 = state.s80 ^ state.s89;
        state.s13 = state.s24 & state.s13;
        state.s13 = state.s143 ^ state.s13;
        state.s13 = state.s13 & ~state.s2;
        state.s106 = state.s24 & state.s106;
        state.s106 = state.s111 ^ state.s106;
        state.s106 = state.s2 | state.s106;
        state.s111 = state.s24 & ~state.s78;
        state.s111 = state.s78 ^ state.s111;
        state.s111 = state.s111 & ~state.s2;
        state.s111 = state.s103 ^ state.s111;
        state.s15 = state.s111 ^ state.s15;
        state.s111 = state.s15 & ~state.s39;
        state.s103 = state.s138 ^ state.s15;
        state.s92 = state.s24 & state.s92;
        state.s93 = state.s24 & ~state.s93;
        state.s93 = state.s90 ^ state.s93;
        state.s106 = state.s93 ^ state.s106;
        state.s19 = state.s106 ^ state.s19;
        state.s151 = state.s24 & ~state.s151;
        state.s151 = state.s150 ^ state.s151;
        state.s13 = state.s151 ^ state.s13;
        // s37 is split against s29, s21 and s53 into ANDs, ORs and differences, for example s78 =
        // s37 & ~s29 and s143 = s37 & ~s78, which is s37 & s29.
        state.s37 = state.s13 ^ state.s37;
        state.s13 = state.s29 ^ state.s37;
        state.s151 = state.s21 | state.s37;
        state.s150 = state.s37 & ~state.s21;
        state.s106 = state.s29 & state.s37;
        state.s93 = state.s53 & state.s106;
        state.s90 = state.s21 | state.s37;
        state.s78 = state.s37 & ~state.s29;
        state.s143 = state.s37 & ~state.s78;
        state.s80 = state.s53 & state.s37;
        state.s125 = state.s21 | state.s37;
        state.s27 = state.s29 | state.s37;
        state.s64 = state.s29 & ~state.s37;
        state.s1 = state.s37 | state.s64;
        // s85 is formed from s3 & ~s85 and s154, the pending s79 and s82 join it, and it updates
        // s44.
        state.s85 = state.s3 & ~state.s85;
        state.s85 = state.s85 & state.s154;
        state.s85 = state.s79 ^ state.s85;
        state.s85 = state.s129 | state.s85;
        state.s85 = state.s82 ^ state.s85;
        // Stretch keyed on s117, with s11, s161, s134 and s112. s117 is first rebuilt from s44,
        // s94 and s3. The splits of s117, s11 and s161 are then gated by the new s134 and by s112,
        // and the sums end in s76, s79, s159, s49, s163, s59, s91 and s142.
        state.s44 = state.s85 ^ state.s44;
        state.s117 = state.s44 & ~state.s117;
        state.s117 = state.s94 ^ state.s117;
        state.s117 = state.s117 ^ state.s3;
        // s94 = s117 | s11 is the first split. s85, s82 and s79 compare it with s161 and s134.
        state.s94 = state.s117 | state.s11;
        state.s85 = state.s161 & ~state.s94;
        state.s82 = state.s94 & ~state.s134;
        state.s79 = state.s94 ^ state.s161;
        state.s79 = state.s79 & state.s134;
        state.s59 = state.s161 & state.s94;
        state.s59 = state.s134 & ~state.s59;
        state.s59 = state.s161 ^ state.s59;
        state.s160 = state.s94 & ~state.s11;
        state.s91 = state.s161 & ~state.s160;
        state.s91 = state.s117 ^ state.s91;
        state.s91 = state.s91 & state.s134;
        state.s99 = state.s161 & ~state.s160;
        state.s85 = state.s160 ^ state.s85;
        state.s85 = state.s134 & ~state.s85;
        state.s160 = state.s161 & ~state.s94;
        state.s130 = state.s161 & state.s117;
        state.s130 = state.s94 ^ state.s130;
        state.s94 = state.s11 & ~state.s117;
        state.s49 = state.s161 & ~state.s117;
        state.s49 = state.s11 ^ state.s49;
        state.s49 = state.s134 & ~state.s49;
        state.s142 = state.s117 & state.s134;
        state.s153 = state.s117 & state.s11;
        state.s107 = state.s161 & state.s153;
        state.s107 = state.s134 & ~state.s107;
        state.s159 = state.s11 & ~state.s153;
        state.s76 = state.s134 & ~state.s159;
        state.s76 = state.s130 ^ state.s76;
        state.s76 = state.s112 & ~state.s76;
        state.s160 = state.s159 ^ state.s160;
        state.s160 = state.s134 | state.s160;
        state.s160 = state.s161 ^ state.s160;
        state.s76 = state.s160 ^ state.s76;
        // s160 is reused as s153 ^ s161, where s153 holds s117 & s11.
        state.s160 = state.s153 ^ state.s161;
        state.s159 = state.s160 & state.s134;
        state.s159 = state.s11 ^ state.s159;
        state.s159 = state.s112 & state.s159;
        state.s82 = state.s160 ^ state.s82;
        state.s99 = state.s153 ^ state.s99;
        state.s163 = state.s99 ^ state.s163;
        state.s99 = state.s161 & ~state.s117;
        state.s79 = state.s99 ^ state.s79;
        state.s79 = state.s112 & ~state.s79;
        state.s79 = state.s59 ^ state.s79;
        state.s59 = state.s161 & state.s117;
        state.s59 = state.s59 & state.s134;
        state.s159 = state.s59 ^ state.s159;
        state.s59 = state.s112 & ~state.s59;
        state.s99 = state.s117 & ~state.s11;
        state.s49 = state.s99 ^ state.s49;
        state.s49 = state.s112 & state.s49;
        state.s49 = state.s163 ^ state.s49;
        state.s99 = state.s161 & state.s99;
        state.s99 = state.s153 ^ state.s99;
        state.s163 = state.s134 | state.s99;
        state.s163 = state.s112 & ~state.s163;
        state.s163 = state.s82 ^ state.s163;
        state.s142 = state.s99 ^ state.s142;
        state.s142 = state.s112 & ~state.s142;
        // s99 = s117 ^ s11 is XORed into s77 (s161 & s11 from the s42 stretch), and s107 then
        // carries it into s59.
        state.s99 = state.s117 ^ state.s11;
        state.s77 = state.s99 ^ state.s77;
        state.s107 = state.s77 ^ state.s107;
        state.s59 = state.s107 ^ state.s59;
        state.s107 = state.s161 & state.s99;
        state.s107 = state.s153 ^ state.s107;
        state.s91 = state.s107 ^ state.s91;
        state.s91 = state.s91 ^ state.s112;
        state.s99 = state.s161 & ~state.s99;
        state.s99 = state.s94 ^ state.s99;
        state.s85 = state.s99 ^ state.s85;
        state.s142 = state.s85 ^ state.s142;
        // s100 is gated by s44, XORed with s114 and added into s5. The next terms split s5, s51
        // and s33.
        state.s100 = state.s100 & state.s44;
        state.s100 = state.s114 ^ state.s100;
        state.s5 = state.s100 ^ state.s5;
        // Derives the combinations of s5, s51 and s33 that the later steps need. For example, s94
        // = (s33 | s85) ^ s85 with s85 = s5 ^ s51 equals s33 & ~s85, so for s33 = 1100 and s85 =
        // 1010 it is 0100. s85 is then reused as s51 & ~s5.
        state.s100 = state.s5 & ~state.s33;
        state.s114 = state.s33 | state.s5;
        state.s85 = state.s5 ^ state.s51;
        state.s99 = state.s33 | state.s85;
        state.s94 = state.s33 | state.s85;
        state.s94 = state.s85 ^ state.s94;
        state.s107 = state.s85 ^ state.s33;
        state.s100 = state.s85 ^ state.s100;
        state.s85 = state.s51 & ~state.s5;
        state.s153 = state.s85 & ~state.s33;
        state.s153 = state.s85 ^ state.s153;
        state.s77 = state.s5 & ~state.s51;
        state.s82 = state.s77 & ~state.s33;
        state.s160 = state.s5 & state.s51;
        state.s130 = state.s51 & ~state.s160;
        state.s145 = state.s33 | state.s130;
        state.s145 = state.s160 ^ state.s145;
        state.s156 = state.s33 | state.s130;
        state.s156 = state.s130 ^ state.s156;
        state.s58 = state.s33 | state.s130;
        state.s58 = state.s5 ^ state.s58;
        state.s101 = state.s160 ^ state.s33;
        state.s167 = state.s160 & ~state.s33;
        state.s162 = state.s51 | state.s5;
        state.s28 = state.s162 & ~state.s33;
        state.s28 = state.s130 ^ state.s28;
        state.s130 = state.s33 | state.s162;
        state.s130 = state.s162 ^ state.s130;
        state.s72 = state.s162 & ~state.s33;
        state.s72 = state.s160 ^ state.s72;
        state.s169 = state.s162 ^ state.s169;
        state.s158 = state.s162 & ~state.s51;
        state.s123 = state.s33 | state.s158;
        state.s123 = state.s51 ^ state.s123;
        state.s158 = state.s33 | state.s158;
        state.s158 = state.s77 ^ state.s158;
        state.s99 = state.s162 ^ state.s99;
        state.s77 = state.s5 & ~state.s33;
        state.s77 = state.s162 ^ state.s77;
        state.s162 = state.s5 & ~state.s33;
        state.s162 = state.s85 ^ state.s162;
        // s23 is updated a second time, from s44, s157 and s148. The s23 selector terms earlier in
        // the method all used its incoming value.
        state.s157 = state.s44 & state.s157;
        state.s157 = state.s148 ^ state.s157;
        state.s23 = state.s157 ^ state.s23;
        // s115 is updated from s44, s81 and s88 and split against s134. s88 = s115 & ~(s115 &
        // ~s134), which is s115 & s134, and s85 = (s134 & ~s115) | s115, which is s134 | s115.
        state.s81 = state.s44 & ~state.s81;
        state.s81 = state.s88 ^ state.s81;
        state.s115 = state.s81 ^ state.s115;
        state.s81 = state.s115 & ~state.s134;
        state.s88 = state.s115 & ~state.s81;
        state.s157 = state.s115 & state.s134;
        state.s148 = state.s134 & ~state.s115;
        state.s85 = state.s148 | state.s115;
        state.s70 = state.s134 | state.s115;
        state.s139 = state.s89 & state.s115;
        // s96 is rewritten here for the first time, so the read on the right is its incoming
        // value. It combines s3, s133, s41, s98, s57 and s68 and updates s0, the last selector.
        state.s96 = state.s3 & ~state.s96;
        state.s96 = state.s133 ^ state.s96;
        state.s96 = state.s41 & ~state.s96;
        state.s96 = state.s98 ^ state.s96;
        state.s96 = state.s57 & state.s96;
        state.s96 = state.s68 ^ state.s96;
        state.s0 = state.s96 ^ state.s0;
        // s0 gates the pending terms from the s38 stretch: s71, s66, s128 and s43 are each ORed
        // with s0 or masked by it, s62 gates two of them, and the sum updates s121.
        state.s71 = state.s0 | state.s71;
        state.s71 = state.s67 ^ state.s71;
        state.s66 = state.s0 | state.s66;
        state.s66 = state.s147 ^ state.s66;
        state.s128 = state.s128 & ~state.s0;
        state.s128 = state.s152 ^ state.s128;
        state.s128 = state.s128 & state.s62;
        state.s43 = state.s0 | state.s43;
        state.s43 = state.s165 ^ state.s43;
        state.s128 = state.s43 ^ state.s128;
        state.s121 = state.s128 ^ state.s121;
        // The final stretch splits s0 against s32 and gates the pieces by s16, s8, s24 and s62.
        // s128 is reused first as s0 & ~s32 and later as s16 & ~(s0 | s32).
        state.s128 = state.s0 & ~state.s32;
        state.s43 = state.s32 | state.s128;
        state.s43 = state.s16 & state.s43;
        state.s43 = state.s0 ^ state.s43;
        state.s102 = state.s43 ^ state.s102;
        state.s102 = state.s24 & state.s102;
        state.s165 = state.s16 & state.s128;
        state.s152 = state.s8 & ~state.s128;
        state.s147 = state.s16 & state.s128;
        state.s147 = state.s128 ^ state.s147;
        state.s118 = state.s118 & ~state.s0;
        state.s118 = state.s164 ^ state.s118;
        state.s118 = state.s62 & ~state.s118;
        state.s164 = state.s0 | state.s32;
        state.s128 = state.s16 & ~state.s164;
        state.s166 = state.s128 ^ state.s166;
        state.s92 = state.s166 ^ state.s92;
        state.s92 = state.s62 & ~state.s92;
        state.s144 = state.s164 ^ state.s144;
        state.s144 = state.s8 & ~state.s144;
        state.s164 = state.s164 ^ state.s16;
        state.s164 = state.s8 & ~state.s164;
        // s67 = s32 & ~(s32 & ~s0) equals s32 & s0. For s32 = 1100 and s0 = 1010, s32 & ~s0 =
        // 0100, and removing it leaves 1000.
        state.s166 = state.s32 & ~state.s0;
        state.s67 = state.s32 & ~state.s166;
        state.s86 = state.s67 ^ state.s86;
        state.s96 = state.s16 & state.s166;
        state.s166 = state.s166 ^ state.s16;
        state.s68 = state.s166 & ~state.s8;
        state.s68 = state.s24 & ~state.s68;
        state.s152 = state.s166 ^ state.s152;
        state.s166 = state.s166 & ~state.s8;
        state.s166 = state.s128 ^ state.s166;
        state.s166 = state.s24 & state.s166;
        // (s16 & s0) ^ s0 equals s0 & ~s16. s57 is overwritten only now, after its read in the s96
        // term.
        state.s57 = state.s16 & state.s0;
        state.s57 = state.s0 ^ state.s57;
        // s133 ends the method as ((s0 ^ s32 ^ s16) & s8) ^ s43. s43 still holds s0 ^ (s16 & (s0 |
        // s32)), set at the start of this stretch.
        state.s98 = state.s0 ^ state.s32;
        state.s133 = state.s98 ^ state.s16;
        state.s133 = state.s133 & state.s8;
        state.s133 = state.s43 ^ state.s133;

    }

}
