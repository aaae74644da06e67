/*
 * Runs a long, fixed sequence of AND, AND-NOT, OR and XOR assignments over numbered fields of a
 * CipherState that is shared by reference with whoever built this object. transform takes no
 * data from its byte arrays: every value it reads comes from the state object, and every result
 * goes back into it, so callers see the effect only through that state. Fields play two roles.
 * Some are folded in place by XOR with a freshly computed value and so act as both input and
 * output. Many others are reused as scratch and overwritten several times, so each read sees
 * whatever the most recent earlier assignment stored. Because every operator works bit by bit,
 * each bit position of the fields runs the same network independently of the others.
 */
package unnamed;

/**
 * Holds nothing but a CipherState reference, so two instances built on the same state act on the
 * same words, and a call on either changes what the other reads next.
 */
final class BitsliceRound implements BlockTransform
{
  /**
   * Stored exactly as passed to the constructor; every assignment in transform writes through
   * this reference, so the effect outlives the call.
   */
  private final CipherState state;

  /**
   * Performs no check, so a null state is accepted here; it only fails at the first field access
   * in transform, with a NullPointerException.
   */
  BitsliceRound(CipherState state)
  {
    this.state = state;
  }

  /*
   * Evaluates a fixed boolean network over the bitsliced words held in the
   * shared state. Neither block argument is read or written here.
   */
  @Override
  public final void transform(byte[] input, byte[] output)
  {
    // t0 through t4 are read before this method assigns them, so their values on entry are inputs.
    // t0 & ~t1 clears every bit of t0 where t1 is set: with t0=1, t1=1 the bit becomes 0; with
    // t0=1, t1=0 it stays 1.
    state.t0 = state.t0 & ~state.t1;
    state.t0 = state.t2 ^ state.t0;
    state.t0 = state.t3 | state.t0;
    state.t0 = state.t4 ^ state.t0;
    // First of many in-place folds: t5 keeps its entry value XORed with the t0 just built. t6 then
    // folds in the updated t5, so swapping these two lines would feed t6 the old t5.
    state.t5 = state.t0 ^ state.t5;
    state.t6 = state.t5 ^ state.t6;
    // t7 and t8 are both read at their entry values here; t8 is not assigned again until it is
    // folded much later.
    state.t7 = state.t8 | state.t7;
    state.t7 = state.t9 ^ state.t7;
    state.t7 = state.t7 | state.t1;
    state.t7 = state.t10 ^ state.t7;
    state.t11 = state.t7 ^ state.t11;
    // t12 masks the folded t11, so wherever t12 is 0 the bit is cleared and the result after XOR
    // with t13 equals t13 there.
    state.t11 = state.t12 & state.t11;
    state.t11 = state.t13 ^ state.t11;
    // t14 is assigned only here and is read again near the end of the method as a mask, so it
    // carries this value all the way down.
    state.t14 = state.t11 ^ state.t14;
    // t15 and t16 are read at their entry values, and t17 then folds in their XOR. t17 is read
    // heavily from here until it is folded again in the middle of the method.
    state.t15 = state.t16 ^ state.t15;
    state.t17 = state.t15 ^ state.t17;
    // From here t15 no longer holds its entry value but t17 & t18, and every later read up to its
    // next assignment sees that product.
    state.t15 = state.t17 & state.t18;
    state.t16 = state.t19 & ~state.t15;
    // t11 and t13 both start from the same t19 & t15. t13 is then narrowed with AND-NOT from t20,
    // so the two copies differ only where t20 is 0.
    state.t11 = state.t19 & state.t15;
    state.t13 = state.t19 & state.t15;
    state.t13 = state.t20 & ~state.t13;
    state.t7 = state.t20 & state.t15;
    // t10 now holds t18 & ~t15. The following t9, t5 and t0 each start from t19 & ~t10 using this
    // value.
    state.t10 = state.t18 & ~state.t15;
    state.t9 = state.t19 & ~state.t10;
    state.t5 = state.t19 & ~state.t10;
    state.t5 = state.t17 ^ state.t5;
    state.t0 = state.t19 & ~state.t10;
    state.t0 = state.t15 ^ state.t0;
    state.t0 = state.t0 | state.t20;
    // t10 takes the same t19 & ~t10 value only after t9, t5 and t0 have read it; moving this line
    // above them would change their inputs.
    state.t10 = state.t19 & ~state.t10;
    // t21, t22 and t23 are read at their entry values. t23 recurs many times below as a mask that
    // picks between two candidates per bit.
    state.t4 = state.t17 | state.t21;
    state.t4 = state.t22 ^ state.t4;
    state.t4 = state.t4 ^ state.t23;
    // t24 is read at its entry value, as it is in several places further down, before it is
    // finally modified in place.
    state.t2 = state.t24 & ~state.t17;
    state.t2 = state.t2 & state.t23;
    state.t2 = state.t22 ^ state.t2;
    // Pattern used throughout: g ^ (f & ~m) yields g where mask bit m is 1 and g ^ f where it is
    // 0. Here, bits with t25 set make t2 equal to t4 exactly.
    state.t2 = state.t2 & ~state.t25;
    state.t2 = state.t4 ^ state.t2;
    state.t4 = state.t21 & ~state.t17;
    // t26 is read at its entry value here; it is reassigned later in the method from t53 and t23.
    state.t4 = state.t26 ^ state.t4;
    state.t4 = state.t4 & state.t23;
    state.t27 = state.t17 | state.t18;
    // t27 = t17 | t18. The next two steps give t28 = t27 ^ (t19 & ~t27), which equals t19 | t27:
    // with t27=1 the XOR gives 1, and with t27=0 it gives t19.
    state.t28 = state.t19 & ~state.t27;
    state.t28 = state.t27 ^ state.t28;
    state.t28 = state.t20 & ~state.t28;
    state.t29 = state.t19 & state.t27;
    state.t29 = state.t17 ^ state.t29;
    state.t7 = state.t29 ^ state.t7;
    state.t7 = state.t23 | state.t7;
    state.t29 = state.t20 & state.t29;
    // t30 is taken while t27 still holds t17 | t18; t27 is reassigned two lines later, so this
    // line must stay first.
    state.t30 = state.t27 | state.t20;
    // t16 at this point is t19 & ~t15, and it is XORed with t27 before t27 is overwritten by t16 ^
    // t20.
    state.t16 = state.t27 ^ state.t16;
    state.t27 = state.t16 ^ state.t20;
    state.t31 = state.t17 & ~state.t18;
    state.t10 = state.t31 ^ state.t10;
    state.t10 = state.t10 & ~state.t20;
    // t32 is read at its entry value; it is read once more at that value before being reused as
    // scratch.
    state.t10 = state.t32 ^ state.t10;
    state.t33 = state.t31 ^ state.t19;
    state.t29 = state.t33 ^ state.t29;
    state.t33 = state.t31 & ~state.t20;
    state.t33 = state.t16 ^ state.t33;
    state.t33 = state.t23 | state.t33;
    state.t11 = state.t31 ^ state.t11;
    state.t16 = state.t19 & state.t31;
    state.t16 = state.t15 ^ state.t16;
    state.t16 = state.t20 & ~state.t16;
    state.t16 = state.t11 ^ state.t16;
    state.t16 = state.t16 & ~state.t23;
    state.t16 = state.t27 ^ state.t16;
    state.t31 = state.t19 & state.t31;
    // t27 is reused a third time, now as t17 ^ t18, and is read by the t31, t11 and t34 steps that
    // follow.
    state.t27 = state.t17 ^ state.t18;
    state.t31 = state.t27 ^ state.t31;
    state.t0 = state.t31 ^ state.t0;
    state.t0 = state.t0 & ~state.t23;
    state.t11 = state.t19 & state.t27;
    state.t11 = state.t15 ^ state.t11;
    state.t34 = state.t19 & ~state.t27;
    state.t34 = state.t15 ^ state.t34;
    // t15 = t35 ^ (t35 & ~t17) reduces to t35 & t17: t35=1, t17=1 gives 1^0=1; t35=1, t17=0 gives
    // 1^1=0.
    state.t15 = state.t35 & ~state.t17;
    state.t15 = state.t35 ^ state.t15;
    state.t15 = state.t15 & state.t23;
    // Double XOR with t17 around the t25 mask makes a per-bit choice. Where t25 is 1, the inner
    // term is cleared and t15 returns to t17. Where t25 is 0, the two t17s cancel, leaving t35 &
    // t17 & t23.
    state.t15 = state.t17 ^ state.t15;
    state.t15 = state.t15 & ~state.t25;
    state.t15 = state.t17 ^ state.t15;
    // t36 is read at its entry value here and gates the choice just made; t36 is folded much
    // later, so reads in between still see the entry value.
    state.t15 = state.t36 & ~state.t15;
    // t37 = t18 & ~t17 is kept unchanged across the long stretch below and is read again when t9
    // is rebuilt.
    state.t37 = state.t18 & ~state.t17;
    state.t38 = state.t19 & state.t37;
    state.t39 = state.t20 & ~state.t38;
    state.t39 = state.t5 ^ state.t39;
    state.t39 = state.t23 | state.t39;
    state.t39 = state.t29 ^ state.t39;
    state.t38 = state.t20 & state.t38;
    state.t38 = state.t34 ^ state.t38;
    state.t34 = state.t19 & state.t37;
    state.t34 = state.t27 ^ state.t34;
    state.t13 = state.t34 ^ state.t13;
    state.t13 = state.t23 | state.t13;
    state.t34 = state.t19 & state.t37;
    // t34 = t37 ^ (t19 & t37) reduces to t37 & ~t19.
    state.t34 = state.t37 ^ state.t34;
    state.t34 = state.t20 & state.t34;
    state.t34 = state.t31 ^ state.t34;
    state.t33 = state.t34 ^ state.t33;
    // t40 is read at its entry value and serves as a mask for several partial results.
    state.t33 = state.t40 & state.t33;
    state.t33 = state.t39 ^ state.t33;
    // t41 is folded and then drives t42, t43 and t33. t43 & ~t41 uses t43's entry value, and t43
    // is folded again further down, so both updates land on the same word in sequence.
    state.t41 = state.t33 ^ state.t41;
    state.t42 = state.t41 | state.t42;
    state.t43 = state.t43 & ~state.t41;
    state.t33 = state.t41 | state.t44;
    state.t39 = state.t20 & state.t37;
    state.t39 = state.t32 ^ state.t39;
    state.t39 = state.t39 & ~state.t23;
    state.t39 = state.t38 ^ state.t39;
    state.t39 = state.t40 & ~state.t39;
    state.t39 = state.t16 ^ state.t39;
    // t45 is folded; t46 and t47, still at their entry values, then split it into several masked
    // pieces.
    state.t45 = state.t39 ^ state.t45;
    state.t39 = state.t45 & state.t46;
    state.t16 = state.t39 & ~state.t47;
    state.t38 = state.t39 & ~state.t47;
    state.t48 = state.t39 ^ state.t48;
    state.t39 = state.t45 & ~state.t46;
    state.t32 = state.t39 & ~state.t47;
    // t32 = t39 ^ (t39 & ~t47) reduces to t39 & t47: bits where t47 is 0 cancel out.
    state.t32 = state.t39 ^ state.t32;
    state.t34 = state.t39 ^ state.t47;
    state.t31 = state.t49 & ~state.t34;
    state.t27 = state.t49 & state.t34;
    state.t27 = state.t48 ^ state.t27;
    state.t39 = state.t39 & state.t49;
    state.t39 = state.t32 ^ state.t39;
    // t32 is reused as t46 ^ t45, replacing the value just computed; that value was not read in
    // between.
    state.t32 = state.t46 ^ state.t45;
    state.t48 = state.t32 & ~state.t49;
    state.t50 = state.t32 ^ state.t50;
    state.t29 = state.t49 & state.t50;
    state.t5 = state.t49 & ~state.t50;
    state.t5 = state.t45 ^ state.t5;
    state.t51 = state.t46 | state.t45;
    // t52 = (t46 | t45) & ~t45 reduces to t46 & ~t45.
    state.t52 = state.t51 & ~state.t45;
    state.t53 = state.t49 | state.t52;
    state.t53 = state.t34 ^ state.t53;
    state.t54 = state.t52 ^ state.t54;
    state.t52 = state.t54 & state.t49;
    state.t52 = state.t45 ^ state.t52;
    state.t54 = state.t54 & state.t49;
    state.t16 = state.t51 ^ state.t16;
    state.t54 = state.t16 ^ state.t54;
    state.t55 = state.t51 ^ state.t55;
    state.t55 = state.t55 & ~state.t49;
    state.t16 = state.t45 & ~state.t47;
    state.t16 = state.t46 ^ state.t16;
    state.t16 = state.t16 & ~state.t49;
    state.t16 = state.t50 ^ state.t16;
    state.t50 = state.t46 & ~state.t45;
    state.t38 = state.t50 ^ state.t38;
    state.t31 = state.t38 ^ state.t31;
    state.t38 = state.t50 & ~state.t47;
    state.t38 = state.t51 ^ state.t38;
    state.t29 = state.t38 ^ state.t29;
    state.t48 = state.t38 ^ state.t48;
    state.t50 = state.t50 & ~state.t47;
    state.t50 = state.t45 ^ state.t50;
    state.t56 = state.t50 ^ state.t56;
    state.t50 = state.t45 ^ state.t47;
    state.t50 = state.t49 | state.t50;
    state.t50 = state.t32 ^ state.t50;
    // t9 is rebuilt from t37, which still holds t18 & ~t17 from above.
    state.t9 = state.t37 ^ state.t9;
    state.t9 = state.t20 & state.t9;
    state.t9 = state.t11 ^ state.t9;
    state.t0 = state.t9 ^ state.t0;
    // t57 is read at its entry value here. The following steps give t57 ^ ((t57 ^ t17) & ~t23),
    // which is t57 where t23 is 1 and t17 where t23 is 0, before t25 is ORed in.
    state.t9 = state.t57 ^ state.t17;
    state.t9 = state.t9 & ~state.t23;
    state.t9 = state.t57 ^ state.t9;
    state.t9 = state.t25 | state.t9;
    state.t57 = state.t35 & ~state.t17;
    state.t58 = state.t57 ^ state.t58;
    state.t58 = state.t25 | state.t58;
    state.t11 = state.t57 & state.t23;
    state.t11 = state.t22 ^ state.t11;
    state.t11 = state.t25 | state.t11;
    state.t11 = state.t57 ^ state.t11;
    state.t11 = state.t36 & state.t11;
    state.t11 = state.t2 ^ state.t11;
    // t11 takes in t59 at its entry value. Both reads of t59's entry value, here and in the t114
    // chain below, come before t59's first assignment.
    state.t11 = state.t11 ^ state.t59;
    // From here the folded t11 serves as a mask for a long run of steps, together with t60, t61
    // and t63.
    state.t54 = state.t54 & ~state.t11;
    state.t54 = state.t48 ^ state.t54;
    // t48 = t11 & ~t60 feeds t2 before t48 is XORed with t61, so t2 sees the unmixed value.
    state.t48 = state.t11 & ~state.t60;
    state.t2 = state.t61 & state.t48;
    state.t48 = state.t48 ^ state.t61;
    state.t62 = state.t48 ^ state.t62;
    state.t56 = state.t56 | state.t11;
    // t48 is reset to t60 | t11; reads after this point use the new value.
    state.t48 = state.t60 | state.t11;
    state.t57 = state.t61 & ~state.t48;
    state.t57 = state.t11 ^ state.t57;
    state.t57 = state.t57 & state.t63;
    state.t22 = state.t61 & state.t48;
    state.t37 = state.t61 & ~state.t48;
    state.t32 = state.t63 & ~state.t37;
    // t64's entry value is consumed here, just before t64 is overwritten as t48 & ~t11.
    state.t32 = state.t64 ^ state.t32;
    state.t64 = state.t48 & ~state.t11;
    state.t38 = state.t48 ^ state.t61;
    state.t51 = state.t63 | state.t38;
    // t65 is folded with t48 and read by t57 before being reassigned to t11 & t60 on the next
    // line.
    state.t65 = state.t48 ^ state.t65;
    state.t57 = state.t65 ^ state.t57;
    state.t65 = state.t11 & state.t60;
    state.t34 = state.t63 | state.t65;
    state.t66 = state.t65 ^ state.t61;
    state.t66 = state.t66 ^ state.t63;
    state.t67 = state.t11 & ~state.t65;
    state.t2 = state.t67 ^ state.t2;
    state.t68 = state.t67 ^ state.t68;
    state.t68 = state.t63 | state.t68;
    state.t68 = state.t61 ^ state.t68;
    state.t69 = state.t67 ^ state.t69;
    state.t67 = state.t63 & ~state.t69;
    // t70 = t60 ^ t11 is reused as a mask and is then itself rebuilt in place through several
    // steps.
    state.t70 = state.t60 ^ state.t11;
    state.t22 = state.t70 ^ state.t22;
    state.t22 = state.t63 | state.t22;
    state.t71 = state.t61 & state.t70;
    state.t71 = state.t65 ^ state.t71;
    state.t71 = state.t71 & ~state.t63;
    state.t71 = state.t69 ^ state.t71;
    state.t69 = state.t61 & state.t70;
    state.t69 = state.t64 ^ state.t69;
    state.t69 = state.t63 & ~state.t69;
    state.t70 = state.t61 & ~state.t70;
    state.t70 = state.t48 ^ state.t70;
    state.t70 = state.t63 | state.t70;
    state.t70 = state.t37 ^ state.t70;
    // t72 is folded with t11, and t73 then folds in the updated t72.
    state.t72 = state.t11 ^ state.t72;
    state.t22 = state.t72 ^ state.t22;
    state.t73 = state.t72 ^ state.t73;
    state.t52 = state.t11 | state.t52;
    state.t52 = state.t39 ^ state.t52;
    state.t39 = state.t63 & ~state.t11;
    state.t39 = state.t2 ^ state.t39;
    state.t31 = state.t31 & ~state.t11;
    state.t31 = state.t27 ^ state.t31;
    state.t5 = state.t5 & ~state.t11;
    state.t5 = state.t50 ^ state.t5;
    state.t50 = state.t61 & ~state.t11;
    // t50 = t11 ^ (t61 & ~t11) reduces to t11 | t61: with t11=1 it gives 1, and with t11=0 it
    // gives t61.
    state.t50 = state.t11 ^ state.t50;
    state.t69 = state.t50 ^ state.t69;
    state.t50 = state.t63 | state.t50;
    state.t29 = state.t29 & ~state.t11;
    state.t29 = state.t16 ^ state.t29;
    state.t55 = state.t11 | state.t55;
    state.t55 = state.t53 ^ state.t55;
    // t74 is read at its entry value here and again a few lines down, before it is narrowed in
    // place by AND-NOT with t17.
    state.t53 = state.t74 & ~state.t17;
    state.t53 = state.t26 ^ state.t53;
    state.t26 = state.t53 & state.t23;
    state.t75 = state.t53 ^ state.t75;
    state.t53 = state.t24 & ~state.t17;
    state.t53 = state.t21 ^ state.t53;
    state.t26 = state.t53 ^ state.t26;
    state.t26 = state.t25 | state.t26;
    state.t74 = state.t74 & ~state.t17;
    state.t74 = state.t24 ^ state.t74;
    state.t74 = state.t74 & state.t23;
    // t21 is reused as t17 ^ t19; its entry value was already consumed by the earlier t4 and t53
    // steps.
    state.t21 = state.t17 ^ state.t19;
    state.t30 = state.t21 ^ state.t30;
    state.t13 = state.t30 ^ state.t13;
    state.t28 = state.t21 ^ state.t28;
    state.t7 = state.t28 ^ state.t7;
    state.t7 = state.t40 & ~state.t7;
    state.t7 = state.t0 ^ state.t7;
    // t76 is folded. t7 is then reused from t17 | t35, a value recomputed in the same form twice
    // more below.
    state.t76 = state.t7 ^ state.t76;
    state.t7 = state.t17 | state.t35;
    state.t7 = state.t77 ^ state.t7;
    state.t4 = state.t7 ^ state.t4;
    state.t74 = state.t7 ^ state.t74;
    state.t26 = state.t74 ^ state.t26;
    state.t74 = state.t17 | state.t35;
    state.t74 = state.t78 ^ state.t74;
    state.t74 = state.t74 & ~state.t23;
    state.t74 = state.t25 | state.t74;
    state.t74 = state.t4 ^ state.t74;
    state.t74 = state.t36 & ~state.t74;
    state.t4 = state.t17 | state.t24;
    state.t4 = state.t23 & state.t4;
    state.t4 = state.t53 ^ state.t4;
    state.t9 = state.t4 ^ state.t9;
    state.t15 = state.t9 ^ state.t15;
    // t79 is folded, and t15 is reused as t6 ^ t79 from here on.
    state.t79 = state.t15 ^ state.t79;
    state.t15 = state.t6 ^ state.t79;
    // t80 absorbs t79 and t81. The next two lines split it by t41: t81 keeps the bits where t41 is
    // 0, and t80 gets the complement where t41 is 1.
    state.t80 = state.t79 | state.t80;
    state.t80 = state.t81 ^ state.t80;
    state.t81 = state.t80 & ~state.t41;
    state.t80 = state.t41 & ~state.t80;
    state.t82 = state.t82 & ~state.t79;
    state.t82 = state.t83 ^ state.t82;
    state.t81 = state.t82 ^ state.t81;
    // t1 is folded here; its entry value was read at the very start, and every later read sees the
    // updated value.
    state.t1 = state.t81 ^ state.t1;
    state.t80 = state.t82 ^ state.t80;
    state.t84 = state.t80 ^ state.t84;
    state.t85 = state.t85 & ~state.t79;
    state.t85 = state.t86 ^ state.t85;
    state.t86 = state.t85 & ~state.t41;
    state.t85 = state.t41 & ~state.t85;
    state.t80 = state.t6 & ~state.t79;
    state.t82 = state.t80 & ~state.t87;
    state.t81 = state.t80 & ~state.t87;
    state.t83 = state.t6 & state.t79;
    // t9 = t79 & ~(t6 & t79) reduces to t79 & ~t6. Two lines down, t53 = (t79 | t6) & ~t79 reduces
    // to t6 & ~t79.
    state.t9 = state.t79 & ~state.t83;
    state.t4 = state.t87 | state.t9;
    state.t53 = state.t79 | state.t6;
    state.t53 = state.t53 & ~state.t79;
    state.t88 = state.t79 | state.t88;
    state.t88 = state.t89 ^ state.t88;
    state.t86 = state.t88 ^ state.t86;
    // t19 is folded; reads of t19 above all saw its entry value.
    state.t19 = state.t86 ^ state.t19;
    state.t85 = state.t88 ^ state.t85;
    state.t90 = state.t85 ^ state.t90;
    state.t85 = state.t79 & ~state.t6;
    state.t91 = state.t17 ^ state.t91;
    state.t92 = state.t91 ^ state.t92;
    state.t92 = state.t92 & ~state.t23;
    state.t92 = state.t10 ^ state.t92;
    state.t92 = state.t40 & state.t92;
    state.t92 = state.t13 ^ state.t92;
    // t93 is folded, and a block follows that combines t93 with t94, t95, t97 and t99, all read at
    // their entry values.
    state.t93 = state.t92 ^ state.t93;
    state.t92 = state.t94 | state.t93;
    state.t13 = state.t95 & ~state.t93;
    state.t10 = state.t95 & ~state.t93;
    state.t91 = state.t95 & state.t93;
    state.t91 = state.t94 & ~state.t91;
    state.t96 = state.t93 ^ state.t96;
    state.t88 = state.t93 & ~state.t97;
    state.t86 = state.t95 & state.t88;
    // t88 is t93 & ~t97, so t89 = t93 & ~t88 reduces to t93 & t97, the same value t0 receives a
    // few lines down.
    state.t89 = state.t93 & ~state.t88;
    state.t7 = state.t94 & ~state.t89;
    state.t77 = state.t95 & ~state.t88;
    // t77 = t88 ^ (t95 & ~t88) reduces to t88 | t95.
    state.t77 = state.t88 ^ state.t77;
    state.t0 = state.t93 & state.t97;
    state.t28 = state.t0 ^ state.t95;
    state.t92 = state.t28 ^ state.t92;
    state.t28 = state.t28 & state.t94;
    state.t21 = state.t95 & state.t93;
    state.t30 = state.t95 & ~state.t93;
    state.t30 = state.t30 & state.t94;
    state.t30 = state.t98 ^ state.t30;
    state.t30 = state.t99 & ~state.t30;
    state.t98 = state.t95 & ~state.t93;
    state.t98 = state.t88 ^ state.t98;
    state.t88 = state.t95 & state.t93;
    state.t88 = state.t0 ^ state.t88;
    state.t16 = state.t88 & state.t94;
    state.t27 = state.t88 & ~state.t94;
    // t27 = t88 ^ (t88 & ~t94) reduces to t88 & t94 before being masked by t99 and ORed with t100.
    state.t27 = state.t88 ^ state.t27;
    state.t27 = state.t99 & state.t27;
    state.t27 = state.t100 | state.t27;
    state.t88 = state.t95 & state.t93;
    state.t2 = state.t95 & ~state.t93;
    state.t2 = state.t0 ^ state.t2;
    state.t2 = state.t2 & state.t94;
    state.t2 = state.t96 ^ state.t2;
    state.t2 = state.t99 & state.t2;
    // t96 was folded above and consumed by the t2 chain; it is now reused as t97 ^ t93.
    state.t96 = state.t97 ^ state.t93;
    state.t88 = state.t96 ^ state.t88;
    state.t88 = state.t88 & ~state.t94;
    state.t88 = state.t98 ^ state.t88;
    state.t0 = state.t95 & ~state.t96;
    state.t0 = state.t0 & state.t94;
    state.t13 = state.t96 ^ state.t13;
    state.t16 = state.t13 ^ state.t16;
    state.t16 = state.t99 & state.t16;
    state.t16 = state.t92 ^ state.t16;
    state.t28 = state.t96 ^ state.t28;
    // t101 and, further down, t102 are folded in place with results of this block.
    state.t101 = state.t28 ^ state.t101;
    state.t28 = state.t93 & ~state.t83;
    state.t96 = state.t97 & ~state.t93;
    state.t92 = state.t94 & ~state.t96;
    state.t92 = state.t98 ^ state.t92;
    state.t92 = state.t99 & state.t92;
    state.t10 = state.t96 ^ state.t10;
    state.t98 = state.t94 & ~state.t10;
    state.t98 = state.t89 ^ state.t98;
    state.t92 = state.t98 ^ state.t92;
    state.t92 = state.t92 & ~state.t100;
    state.t92 = state.t16 ^ state.t92;
    state.t102 = state.t92 ^ state.t102;
    state.t10 = state.t94 & ~state.t10;
    state.t10 = state.t77 ^ state.t10;
    state.t30 = state.t10 ^ state.t30;
    state.t10 = state.t96 | state.t93;
    state.t21 = state.t10 ^ state.t21;
    state.t91 = state.t21 ^ state.t91;
    state.t91 = state.t99 & state.t91;
    state.t91 = state.t7 ^ state.t91;
    state.t91 = state.t91 | state.t100;
    state.t91 = state.t101 ^ state.t91;
    // t103 is read at its entry value; it is also used later as a mask in the t124 and t128
    // chains.
    state.t91 = state.t91 ^ state.t103;
    state.t86 = state.t10 ^ state.t86;
    state.t0 = state.t86 ^ state.t0;
    state.t2 = state.t0 ^ state.t2;
    state.t2 = state.t2 & ~state.t100;
    state.t2 = state.t30 ^ state.t2;
    // t20 is folded after serving as a mask since the start; from here its reads see the new
    // value.
    state.t20 = state.t2 ^ state.t20;
    state.t2 = state.t95 & state.t96;
    state.t2 = state.t96 ^ state.t2;
    state.t2 = state.t99 & ~state.t2;
    state.t2 = state.t88 ^ state.t2;
    state.t27 = state.t2 ^ state.t27;
    // t104 is folded and is later combined with t139 and used as a mask for t18.
    state.t104 = state.t27 ^ state.t104;
    // t24 is finally modified in place. Its entry value was read earlier by the t2, t53 and t4
    // steps.
    state.t24 = state.t24 & ~state.t17;
    state.t24 = state.t35 ^ state.t24;
    state.t24 = state.t24 & state.t23;
    state.t24 = state.t25 | state.t24;
    state.t24 = state.t75 ^ state.t24;
    state.t74 = state.t24 ^ state.t74;
    // t105 is folded. t106 then loses the bits where t105 is set, while t107 keeps t105's bits
    // where the old t107 was clear: the operand order differs between the two lines.
    state.t105 = state.t74 ^ state.t105;
    state.t106 = state.t106 & ~state.t105;
    state.t107 = state.t105 & ~state.t107;
    state.t74 = state.t17 | state.t35;
    state.t74 = state.t23 & ~state.t74;
    state.t58 = state.t74 ^ state.t58;
    state.t58 = state.t36 & state.t58;
    state.t58 = state.t26 ^ state.t58;
    // t108 and t109 are folded; the block below mixes t108 with t110, t111 and t41.
    state.t108 = state.t58 ^ state.t108;
    state.t109 = state.t108 ^ state.t109;
    state.t58 = state.t110 | state.t108;
    state.t26 = state.t111 | state.t58;
    state.t26 = state.t41 | state.t26;
    state.t58 = state.t111 | state.t58;
    state.t74 = state.t108 & ~state.t110;
    state.t24 = state.t74 & ~state.t111;
    state.t75 = state.t74 & ~state.t41;
    state.t27 = state.t74 ^ state.t111;
    state.t27 = state.t27 ^ state.t41;
    // With t74 = t108 & ~t110, t2 = t108 & ~t74 reduces to t108 & t110.
    state.t2 = state.t108 & ~state.t74;
    state.t88 = state.t41 | state.t2;
    state.t88 = state.t108 ^ state.t88;
    state.t96 = state.t2 ^ state.t111;
    state.t96 = state.t96 & ~state.t41;
    state.t96 = state.t44 ^ state.t96;
    state.t58 = state.t2 ^ state.t58;
    state.t58 = state.t58 & ~state.t41;
    state.t58 = state.t108 ^ state.t58;
    state.t2 = state.t74 & ~state.t111;
    state.t44 = state.t111 | state.t74;
    state.t43 = state.t44 ^ state.t43;
    state.t44 = state.t108 & ~state.t111;
    state.t30 = state.t108 & state.t110;
    state.t0 = state.t110 ^ state.t108;
    state.t86 = state.t0 & ~state.t111;
    state.t86 = state.t30 ^ state.t86;
    state.t42 = state.t86 ^ state.t42;
    state.t86 = state.t0 & ~state.t111;
    state.t86 = state.t74 ^ state.t86;
    state.t44 = state.t0 ^ state.t44;
    state.t44 = state.t41 | state.t44;
    state.t74 = state.t110 & ~state.t108;
    state.t30 = state.t111 | state.t74;
    state.t30 = state.t0 ^ state.t30;
    state.t44 = state.t30 ^ state.t44;
    state.t30 = state.t111 | state.t74;
    state.t30 = state.t110 ^ state.t30;
    state.t10 = state.t41 | state.t30;
    state.t75 = state.t30 ^ state.t75;
    // With t74 now t110 & ~t108, t30 = t74 | t108 reduces to t110 | t108.
    state.t30 = state.t74 | state.t108;
    state.t101 = state.t30 & ~state.t111;
    state.t33 = state.t101 ^ state.t33;
    state.t26 = state.t101 ^ state.t26;
    state.t101 = state.t30 & ~state.t111;
    state.t101 = state.t108 ^ state.t101;
    state.t10 = state.t101 ^ state.t10;
    state.t101 = state.t30 & ~state.t111;
    state.t101 = state.t0 ^ state.t101;
    state.t101 = state.t41 | state.t101;
    state.t2 = state.t30 ^ state.t2;
    state.t101 = state.t2 ^ state.t101;
    state.t2 = state.t74 & ~state.t111;
    state.t2 = state.t0 ^ state.t2;
    state.t2 = state.t41 | state.t2;
    state.t2 = state.t109 ^ state.t2;
    state.t24 = state.t74 ^ state.t24;
    state.t24 = state.t24 ^ state.t41;
    // t112 and t114 are each narrowed using their entry values. t114 then takes in t59, which is
    // still at its entry value because its first assignment comes a few lines later.
    state.t112 = state.t113 & ~state.t112;
    state.t114 = state.t112 & ~state.t114;
    state.t114 = state.t59 & ~state.t114;
    state.t115 = state.t114 ^ state.t115;
    state.t115 = state.t115 | state.t116;
    state.t115 = state.t117 ^ state.t115;
    // t118 is folded here and again further down after more of the network has run.
    state.t118 = state.t115 ^ state.t118;
    state.t115 = state.t118 & ~state.t119;
    state.t115 = state.t115 & ~state.t120;
    state.t117 = state.t118 & state.t121;
    state.t117 = state.t122 ^ state.t117;
    state.t114 = state.t121 ^ state.t118;
    state.t59 = state.t118 & ~state.t123;
    // t59 = t123 ^ (t118 & ~t123) reduces to t123 | t118.
    state.t59 = state.t123 ^ state.t59;
    state.t59 = state.t59 | state.t120;
    state.t112 = state.t118 & state.t121;
    state.t112 = state.t124 ^ state.t112;
    state.t124 = state.t118 & ~state.t125;
    state.t124 = state.t123 ^ state.t124;
    state.t113 = state.t124 | state.t120;
    state.t113 = state.t114 ^ state.t113;
    state.t124 = state.t124 | state.t120;
    state.t124 = state.t112 ^ state.t124;
    state.t124 = state.t103 | state.t124;
    state.t112 = state.t118 & ~state.t122;
    state.t112 = state.t126 ^ state.t112;
    state.t59 = state.t112 ^ state.t59;
    // t127 and t128 below are each combined with their own entry values before being overwritten.
    state.t127 = state.t118 & state.t127;
    state.t127 = state.t120 | state.t127;
    state.t112 = state.t118 & ~state.t121;
    state.t112 = state.t125 ^ state.t112;
    state.t127 = state.t112 ^ state.t127;
    state.t124 = state.t127 ^ state.t124;
    state.t128 = state.t118 & ~state.t128;
    state.t128 = state.t119 ^ state.t128;
    state.t115 = state.t128 ^ state.t115;
    state.t128 = state.t118 & ~state.t125;
    state.t128 = state.t128 & ~state.t120;
    state.t128 = state.t117 ^ state.t128;
    state.t128 = state.t128 & ~state.t103;
    state.t128 = state.t113 ^ state.t128;
    state.t125 = state.t118 & state.t125;
    state.t125 = state.t123 ^ state.t125;
    state.t129 = state.t125 ^ state.t129;
    state.t129 = state.t103 | state.t129;
    state.t129 = state.t59 ^ state.t129;
    state.t59 = state.t130 & ~state.t129;
    state.t59 = state.t124 ^ state.t59;
    // t116 is folded; the block below mixes it with t94, t100, t105 and t131.
    state.t116 = state.t59 ^ state.t116;
    state.t59 = state.t94 & ~state.t116;
    state.t123 = state.t100 & ~state.t59;
    state.t113 = state.t59 ^ state.t100;
    state.t113 = state.t113 & ~state.t105;
    state.t117 = state.t100 & state.t59;
    state.t117 = state.t117 & ~state.t105;
    state.t117 = state.t59 ^ state.t117;
    state.t119 = state.t94 & ~state.t59;
    state.t127 = state.t100 & ~state.t119;
    // t119 holds t94 & ~t59, so t127 = t119 ^ (t100 & ~t119) reduces to t119 | t100.
    state.t127 = state.t119 ^ state.t127;
    state.t119 = state.t100 & ~state.t119;
    state.t119 = state.t105 | state.t119;
    state.t112 = state.t100 & ~state.t59;
    state.t126 = state.t116 ^ state.t94;
    state.t114 = state.t100 & state.t126;
    state.t114 = state.t59 ^ state.t114;
    state.t109 = state.t100 & state.t126;
    state.t0 = state.t126 ^ state.t100;
    state.t0 = state.t0 & ~state.t105;
    state.t123 = state.t126 ^ state.t123;
    state.t119 = state.t123 ^ state.t119;
    state.t126 = state.t100 & ~state.t126;
    state.t126 = state.t59 ^ state.t126;
    state.t106 = state.t126 ^ state.t106;
    state.t106 = state.t131 & ~state.t106;
    state.t126 = state.t116 & state.t94;
    state.t126 = state.t100 & state.t126;
    state.t126 = state.t94 ^ state.t126;
    state.t126 = state.t105 | state.t126;
    state.t59 = state.t100 & ~state.t116;
    state.t126 = state.t59 ^ state.t126;
    state.t52 = state.t116 & ~state.t52;
    state.t52 = state.t5 ^ state.t52;
    // Second fold of t118: the value folded above now absorbs t52.
    state.t118 = state.t52 ^ state.t118;
    state.t54 = state.t54 & ~state.t116;
    state.t54 = state.t55 ^ state.t54;
    // t17 is folded here. Every read of t17 above saw the value left by its earlier fold, and
    // every read below sees this one.
    state.t17 = state.t54 ^ state.t17;
    state.t54 = state.t116 | state.t94;
    state.t132 = state.t54 ^ state.t132;
    state.t52 = state.t105 & ~state.t132;
    state.t52 = state.t127 ^ state.t52;
    state.t52 = state.t131 & ~state.t52;
    state.t132 = state.t105 | state.t132;
    state.t5 = state.t105 & ~state.t54;
    state.t5 = state.t123 ^ state.t5;
    state.t5 = state.t131 & state.t5;
    state.t123 = state.t100 & state.t116;
    state.t29 = state.t116 & ~state.t29;
    state.t29 = state.t55 ^ state.t29;
    // t136 is folded and combined with t1 and t102 into several pieces.
    state.t136 = state.t29 ^ state.t136;
    state.t29 = state.t102 & state.t136;
    state.t55 = state.t1 ^ state.t136;
    state.t59 = state.t1 & state.t136;
    state.t30 = state.t1 & ~state.t136;
    // t30 = t1 & ~t136, so t7 = t136 | t30 reduces to t136 | t1, equal to the t77 computed two
    // lines down.
    state.t7 = state.t136 | state.t30;
    state.t21 = state.t136 & ~state.t1;
    state.t77 = state.t136 | state.t1;
    state.t92 = state.t100 & ~state.t116;
    // t92 = t116 ^ (t100 & ~t116) reduces to t116 | t100.
    state.t92 = state.t116 ^ state.t92;
    state.t16 = state.t92 & ~state.t105;
    state.t56 = state.t116 & state.t56;
    state.t56 = state.t31 ^ state.t56;
    state.t153 = state.t56 ^ state.t153;
    state.t133 = state.t116 ^ state.t133;
    state.t107 = state.t133 ^ state.t107;
    state.t0 = state.t133 ^ state.t0;
    state.t0 = state.t131 & state.t0;
    state.t0 = state.t107 ^ state.t0;
    state.t107 = state.t116 & ~state.t94;
    state.t109 = state.t107 ^ state.t109;
    state.t113 = state.t109 ^ state.t113;
    state.t106 = state.t113 ^ state.t106;
    state.t134 = state.t107 ^ state.t134;
    state.t134 = state.t134 & ~state.t105;
    state.t134 = state.t114 ^ state.t134;
    state.t134 = state.t131 & state.t134;
    state.t134 = state.t117 ^ state.t134;
    state.t134 = state.t49 | state.t134;
    state.t123 = state.t107 ^ state.t123;
    state.t123 = state.t131 & ~state.t123;
    state.t123 = state.t119 ^ state.t123;
    state.t134 = state.t123 ^ state.t134;
    state.t135 = state.t134 ^ state.t135;
    state.t134 = state.t100 & state.t107;
    // t134 = t107 ^ (t100 & t107) reduces to t107 & ~t100.
    state.t134 = state.t107 ^ state.t134;
    state.t134 = state.t134 & ~state.t105;
    state.t134 = state.t54 ^ state.t134;
    state.t52 = state.t134 ^ state.t52;
    state.t52 = state.t52 & ~state.t49;
    state.t52 = state.t106 ^ state.t52;
    state.t52 = state.t52 ^ state.t130;
    state.t112 = state.t107 ^ state.t112;
    state.t16 = state.t112 ^ state.t16;
    state.t5 = state.t16 ^ state.t5;
    state.t107 = state.t94 | state.t107;
    state.t16 = state.t107 ^ state.t100;
    state.t16 = state.t16 & ~state.t105;
    state.t16 = state.t92 ^ state.t16;
    state.t16 = state.t131 & ~state.t16;
    state.t16 = state.t126 ^ state.t16;
    state.t16 = state.t49 | state.t16;
    state.t16 = state.t0 ^ state.t16;
    // t35 is folded. The lines below take it together with the updated t17: (t17 | t35) ^ t35 is
    // t17 & ~t35, and t0, t92 and t106 each get t35 & ~t17.
    state.t35 = state.t16 ^ state.t35;
    state.t16 = state.t17 | state.t35;
    state.t16 = state.t35 ^ state.t16;
    state.t0 = state.t35 & ~state.t17;
    state.t126 = state.t35 & ~state.t91;
    state.t92 = state.t35 & ~state.t17;
    state.t112 = state.t17 | state.t35;
    state.t106 = state.t35 & ~state.t17;
    state.t107 = state.t100 & state.t107;
    state.t107 = state.t54 ^ state.t107;
    state.t132 = state.t107 ^ state.t132;
    state.t132 = state.t131 & state.t132;
    state.t107 = state.t105 | state.t107;
    state.t107 = state.t127 ^ state.t107;
    state.t132 = state.t107 ^ state.t132;
    state.t132 = state.t132 & ~state.t49;
    state.t132 = state.t5 ^ state.t132;
    // t12 is folded here and used as a mask for the t3 block below.
    state.t12 = state.t132 ^ state.t12;
    state.t129 = state.t129 & ~state.t130;
    state.t129 = state.t124 ^ state.t129;
    // t137 is folded and then combined with t79, t83, t85, t6 and t87.
    state.t137 = state.t129 ^ state.t137;
    state.t129 = state.t79 ^ state.t137;
    state.t129 = state.t129 & ~state.t87;
    state.t124 = state.t137 & state.t83;
    state.t124 = state.t124 & ~state.t87;
    state.t132 = state.t137 & state.t85;
    state.t132 = state.t15 ^ state.t132;
    state.t132 = state.t132 & ~state.t87;
    state.t5 = state.t137 & state.t15;
    // t5 = t15 ^ (t137 & t15) reduces to t15 & ~t137.
    state.t5 = state.t15 ^ state.t5;
    state.t107 = state.t137 & ~state.t79;
    state.t107 = state.t107 & state.t87;
    state.t127 = state.t137 & ~state.t6;
    state.t82 = state.t127 ^ state.t82;
    state.t82 = state.t93 & state.t82;
    state.t127 = state.t137 & ~state.t6;
    state.t127 = state.t9 ^ state.t127;
    state.t132 = state.t127 ^ state.t132;
    state.t82 = state.t132 ^ state.t82;
    state.t82 = state.t82 | state.t99;
    state.t132 = state.t80 ^ state.t137;
    state.t132 = state.t132 ^ state.t87;
    state.t127 = state.t137 & ~state.t79;
    // t127 = t79 ^ (t137 & ~t79) reduces to t79 | t137.
    state.t127 = state.t79 ^ state.t127;
    state.t54 = state.t127 & ~state.t87;
    state.t54 = state.t15 ^ state.t54;
    state.t127 = state.t87 | state.t127;
    state.t127 = state.t137 ^ state.t127;
    state.t127 = state.t93 & state.t127;
    state.t127 = state.t54 ^ state.t127;
    state.t82 = state.t127 ^ state.t82;
    // t8 is folded; its entry value was read only at the very start.
    state.t8 = state.t82 ^ state.t8;
    state.t82 = state.t8 & ~state.t84;
    state.t127 = state.t8 & ~state.t84;
    state.t54 = state.t30 & state.t8;
    state.t54 = state.t12 | state.t54;
    state.t134 = state.t8 & ~state.t84;
    state.t134 = state.t8 ^ state.t134;
    state.t123 = state.t55 & ~state.t8;
    state.t119 = state.t8 & ~state.t21;
    state.t119 = state.t119 & ~state.t12;
    state.t117 = state.t137 & ~state.t79;
    state.t117 = state.t83 ^ state.t117;
    state.t81 = state.t117 ^ state.t81;
    state.t81 = state.t93 & state.t81;
    state.t117 = state.t137 & state.t83;
    state.t117 = state.t15 ^ state.t117;
    state.t114 = state.t137 & state.t6;
    state.t107 = state.t114 ^ state.t107;
    state.t107 = state.t93 & state.t107;
    state.t107 = state.t124 ^ state.t107;
    state.t107 = state.t99 | state.t107;
    state.t114 = state.t87 | state.t114;
    state.t114 = state.t5 ^ state.t114;
    state.t81 = state.t114 ^ state.t81;
    state.t80 = state.t137 & state.t80;
    state.t80 = state.t79 ^ state.t80;
    state.t4 = state.t80 ^ state.t4;
    state.t4 = state.t93 & ~state.t4;
    // t85 still holds t79 & ~t6 from above and now takes in t137.
    state.t85 = state.t85 ^ state.t137;
    state.t80 = state.t137 & ~state.t83;
    state.t80 = state.t53 ^ state.t80;
    state.t80 = state.t87 & ~state.t80;
    state.t80 = state.t117 ^ state.t80;
    state.t28 = state.t80 ^ state.t28;
    state.t107 = state.t28 ^ state.t107;
    // t121 is folded; the lines below split it against t136 and t102.
    state.t121 = state.t107 ^ state.t121;
    state.t107 = state.t118 & state.t121;
    state.t28 = state.t121 & state.t136;
    state.t80 = state.t102 & state.t28;
    state.t29 = state.t28 ^ state.t29;
    state.t53 = state.t121 & ~state.t136;
    state.t114 = state.t121 & ~state.t53;
    state.t5 = state.t102 & ~state.t114;
    state.t124 = state.t102 & ~state.t53;
    state.t113 = state.t102 & state.t53;
    state.t109 = state.t102 & state.t53;
    state.t133 = state.t102 & state.t53;
    state.t133 = state.t136 ^ state.t133;
    state.t80 = state.t53 ^ state.t80;
    state.t56 = state.t102 & state.t53;
    state.t53 = state.t102 & ~state.t53;
    state.t53 = state.t136 ^ state.t53;
    state.t31 = state.t102 & ~state.t121;
    // t31 = t121 ^ (t102 & ~t121) reduces to t121 | t102.
    state.t31 = state.t121 ^ state.t31;
    state.t98 = state.t136 ^ state.t121;
    state.t124 = state.t98 ^ state.t124;
    state.t89 = state.t102 & ~state.t98;
    state.t89 = state.t28 ^ state.t89;
    state.t28 = state.t102 & state.t98;
    state.t28 = state.t114 ^ state.t28;
    state.t114 = state.t136 | state.t121;
    state.t56 = state.t114 ^ state.t56;
    state.t5 = state.t114 ^ state.t5;
    state.t13 = state.t102 & ~state.t121;
    state.t13 = state.t98 ^ state.t13;
    state.t72 = state.t102 & ~state.t121;
    state.t72 = state.t114 ^ state.t72;
    state.t114 = state.t136 & ~state.t121;
    state.t37 = state.t102 & state.t114;
    state.t109 = state.t114 ^ state.t109;
    state.t48 = state.t114 | state.t121;
    state.t64 = state.t102 & state.t48;
    state.t64 = state.t98 ^ state.t64;
    state.t65 = state.t102 & state.t48;
    state.t65 = state.t136 ^ state.t65;
    state.t138 = state.t137 & ~state.t9;
    state.t138 = state.t15 ^ state.t138;
    state.t138 = state.t87 | state.t138;
    state.t138 = state.t117 ^ state.t138;
    state.t4 = state.t138 ^ state.t4;
    state.t4 = state.t4 & ~state.t99;
    state.t4 = state.t81 ^ state.t4;
    // t139 is folded. t4 = t104 ^ (t139 & ~t104) then reduces to t104 | t139.
    state.t139 = state.t4 ^ state.t139;
    state.t4 = state.t139 & ~state.t104;
    state.t4 = state.t104 ^ state.t4;
    state.t81 = state.t139 & ~state.t104;
    state.t138 = state.t104 ^ state.t139;
    state.t117 = state.t139 & state.t104;
    state.t9 = state.t137 & ~state.t9;
    state.t9 = state.t83 ^ state.t9;
    state.t129 = state.t9 ^ state.t129;
    state.t9 = state.t93 & ~state.t129;
    state.t9 = state.t132 ^ state.t9;
    state.t129 = state.t93 & state.t129;
    state.t132 = state.t6 ^ state.t137;
    state.t132 = state.t132 & ~state.t87;
    state.t132 = state.t85 ^ state.t132;
    state.t129 = state.t132 ^ state.t129;
    state.t129 = state.t129 & ~state.t99;
    state.t129 = state.t9 ^ state.t129;
    // t78 is folded, and a family of combinations of t78 with the updated t35 and t17 follows.
    state.t78 = state.t129 ^ state.t78;
    state.t129 = state.t35 | state.t78;
    state.t106 = state.t129 ^ state.t106;
    state.t9 = state.t129 & ~state.t35;
    state.t9 = state.t17 | state.t9;
    state.t132 = state.t78 & state.t35;
    state.t85 = state.t17 | state.t132;
    state.t85 = state.t129 ^ state.t85;
    state.t83 = state.t17 | state.t132;
    state.t15 = state.t35 & ~state.t132;
    state.t140 = state.t15 ^ state.t17;
    state.t92 = state.t78 ^ state.t92;
    state.t141 = state.t78 ^ state.t35;
    state.t142 = state.t17 | state.t141;
    state.t142 = state.t132 ^ state.t142;
    state.t143 = state.t141 & ~state.t17;
    state.t143 = state.t129 ^ state.t143;
    // t129 is reused as t78 & ~t35; t145 and the next t129 both narrow it further to t78 & ~t35 &
    // ~t17.
    state.t129 = state.t78 & ~state.t35;
    state.t83 = state.t129 ^ state.t83;
    state.t144 = state.t129 & ~state.t17;
    state.t144 = state.t35 ^ state.t144;
    state.t145 = state.t129 & ~state.t17;
    state.t129 = state.t129 & ~state.t17;
    state.t129 = state.t141 ^ state.t129;
    state.t146 = state.t125 ^ state.t146;
    state.t146 = state.t103 | state.t146;
    state.t146 = state.t115 ^ state.t146;
    state.t115 = state.t130 & ~state.t146;
    state.t115 = state.t128 ^ state.t115;
    // t147 is folded and used to gate several terms built from t11 above.
    state.t147 = state.t115 ^ state.t147;
    state.t67 = state.t147 | state.t67;
    state.t67 = state.t34 ^ state.t67;
    state.t67 = state.t46 | state.t67;
    state.t68 = state.t147 | state.t68;
    state.t68 = state.t73 ^ state.t68;
    state.t69 = state.t147 | state.t69;
    state.t69 = state.t39 ^ state.t69;
    state.t69 = state.t69 & ~state.t46;
    state.t38 = state.t38 & ~state.t147;
    state.t38 = state.t66 ^ state.t38;
    state.t51 = state.t147 | state.t51;
    state.t51 = state.t70 ^ state.t51;
    state.t51 = state.t46 | state.t51;
    state.t51 = state.t38 ^ state.t51;
    // t36 is folded; reads of t36 above all saw its entry value.
    state.t36 = state.t51 ^ state.t36;
    state.t51 = state.t36 | state.t17;
    state.t38 = state.t112 & ~state.t36;
    state.t71 = state.t147 | state.t71;
    state.t71 = state.t22 ^ state.t71;
    state.t67 = state.t71 ^ state.t67;
    // t18 is folded, and the lines below reuse t20 & ~t18 and t20 & t18 repeatedly.
    state.t18 = state.t67 ^ state.t18;
    state.t67 = state.t104 & ~state.t18;
    state.t67 = state.t135 & ~state.t67;
    state.t71 = state.t20 & ~state.t18;
    state.t22 = state.t20 & ~state.t18;
    state.t70 = state.t20 & state.t18;
    state.t66 = state.t20 & state.t18;
    state.t66 = state.t17 & ~state.t66;
    state.t39 = state.t20 & ~state.t18;
    state.t81 = state.t18 & state.t81;
    state.t138 = state.t138 & ~state.t18;
    state.t73 = state.t20 & ~state.t18;
    state.t73 = state.t73 & state.t17;
    state.t34 = state.t20 & ~state.t18;
    state.t62 = state.t62 & ~state.t147;
    state.t62 = state.t32 ^ state.t62;
    state.t62 = state.t46 | state.t62;
    state.t62 = state.t68 ^ state.t62;
    state.t120 = state.t62 ^ state.t120;
    state.t50 = state.t50 & ~state.t147;
    state.t50 = state.t57 ^ state.t50;
    state.t69 = state.t50 ^ state.t69;
    // t3 is folded; the block below combines it with t1, t21, t7, t8 and t12.
    state.t3 = state.t69 ^ state.t3;
    state.t69 = state.t3 & state.t21;
    state.t69 = state.t69 & ~state.t8;
    state.t50 = state.t21 ^ state.t3;
    state.t50 = state.t8 | state.t50;
    state.t57 = state.t3 & state.t1;
    state.t57 = state.t59 ^ state.t57;
    state.t59 = state.t57 & ~state.t8;
    state.t62 = state.t3 & state.t7;
    state.t62 = state.t8 | state.t62;
    state.t68 = state.t3 & ~state.t77;
    state.t68 = state.t55 ^ state.t68;
    state.t123 = state.t68 ^ state.t123;
    state.t123 = state.t123 & ~state.t12;
    state.t123 = state.t69 ^ state.t123;
    state.t69 = state.t3 & ~state.t1;
    state.t69 = state.t55 ^ state.t69;
    state.t62 = state.t69 ^ state.t62;
    state.t69 = state.t3 & state.t1;
    // t69 = t1 ^ (t3 & t1) reduces to t1 & ~t3.
    state.t69 = state.t1 ^ state.t69;
    state.t69 = state.t8 | state.t69;
    state.t30 = state.t3 & state.t30;
    state.t50 = state.t30 ^ state.t50;
    state.t50 = state.t50 | state.t12;
    state.t30 = state.t3 & state.t1;
    state.t30 = state.t21 ^ state.t30;
    state.t30 = state.t30 & ~state.t8;
    state.t30 = state.t57 ^ state.t30;
    state.t30 = state.t30 & ~state.t12;
    state.t30 = state.t62 ^ state.t30;
    state.t62 = state.t8 | state.t3;
    state.t62 = state.t12 & state.t62;
    state.t57 = state.t3 & ~state.t55;
    state.t57 = state.t1 ^ state.t57;
    state.t32 = state.t8 | state.t57;
    state.t115 = state.t3 & ~state.t1;
    state.t115 = state.t8 | state.t115;
    state.t115 = state.t57 ^ state.t115;
    state.t77 = state.t3 & ~state.t77;
    state.t77 = state.t21 ^ state.t77;
    state.t57 = state.t3 & state.t21;
    state.t57 = state.t136 ^ state.t57;
    state.t57 = state.t8 | state.t57;
    state.t57 = state.t68 ^ state.t57;
    state.t119 = state.t57 ^ state.t119;
    state.t57 = state.t3 & ~state.t136;
    state.t57 = state.t55 ^ state.t57;
    state.t69 = state.t57 ^ state.t69;
    state.t62 = state.t69 ^ state.t62;
    state.t69 = state.t12 | state.t69;
    state.t69 = state.t115 ^ state.t69;
    state.t59 = state.t57 ^ state.t59;
    state.t59 = state.t59 | state.t12;
    state.t59 = state.t77 ^ state.t59;
    state.t77 = state.t3 & ~state.t21;
    state.t77 = state.t1 ^ state.t77;
    state.t77 = state.t77 & ~state.t8;
    state.t50 = state.t77 ^ state.t50;
    state.t7 = state.t3 & state.t7;
    state.t7 = state.t21 ^ state.t7;
    state.t32 = state.t7 ^ state.t32;
    state.t54 = state.t32 ^ state.t54;
    state.t130 = state.t146 & ~state.t130;
    state.t130 = state.t128 ^ state.t130;
    // t148 is folded and drives the closing block together with t149, t111 and t61.
    state.t148 = state.t130 ^ state.t148;
    state.t42 = state.t148 | state.t42;
    state.t42 = state.t96 ^ state.t42;
    state.t42 = state.t42 & state.t14;
    state.t58 = state.t58 & ~state.t148;
    state.t58 = state.t24 ^ state.t58;
    state.t74 = state.t148 | state.t74;
    state.t74 = state.t27 ^ state.t74;
    state.t27 = state.t149 & ~state.t148;
    // t27 = t149 & ~t148, so t24 = t149 & ~t27 reduces to t149 & t148.
    state.t24 = state.t149 & ~state.t27;
    state.t96 = state.t63 | state.t24;
    state.t130 = state.t111 | state.t24;
    state.t24 = state.t111 | state.t24;
    state.t24 = state.t61 & state.t24;
    state.t128 = state.t27 & ~state.t111;
    // t128 = t27 ^ (t27 & ~t111) reduces to t27 & t111.
    state.t128 = state.t27 ^ state.t128;
    state.t128 = state.t61 & state.t128;
    state.t44 = state.t44 & ~state.t148;
    state.t44 = state.t10 ^ state.t44;
    state.t42 = state.t44 ^ state.t42;
    // t25 is folded; it had served as a mask since early in the method.
    state.t25 = state.t42 ^ state.t25;
    state.t42 = state.t25 | state.t91;
    state.t42 = state.t91 ^ state.t42;
    state.t44 = state.t42 & state.t35;
    state.t42 = state.t42 & state.t35;
    state.t10 = state.t35 & ~state.t25;
    state.t10 = state.t90 & ~state.t10;
    state.t146 = state.t25 | state.t91;
    state.t32 = state.t146 & ~state.t35;
    state.t146 = state.t35 | state.t146;
    state.t7 = state.t148 ^ state.t111;
    state.t7 = state.t61 & state.t7;
    state.t21 = state.t148 & ~state.t111;
    state.t21 = state.t149 ^ state.t21;
    state.t21 = state.t61 & ~state.t21;
    state.t21 = state.t149 ^ state.t21;
    state.t21 = state.t63 | state.t21;
    state.t21 = state.t128 ^ state.t21;
    state.t21 = state.t21 & ~state.t76;
    state.t33 = state.t148 | state.t33;
    state.t33 = state.t26 ^ state.t33;
    state.t33 = state.t14 & ~state.t33;
    state.t33 = state.t58 ^ state.t33;
    // t150 is folded and gates the partial results built from t3, which are then folded into t100,
    // t6 and t46.
    state.t150 = state.t33 ^ state.t150;
    state.t50 = state.t50 & ~state.t150;
    state.t50 = state.t62 ^ state.t50;
    state.t100 = state.t50 ^ state.t100;
    state.t119 = state.t119 & ~state.t150;
    state.t119 = state.t54 ^ state.t119;
    state.t6 = state.t119 ^ state.t6;
    state.t119 = state.t8 & ~state.t150;
    state.t123 = state.t150 | state.t123;
    state.t123 = state.t30 ^ state.t123;
    state.t46 = state.t123 ^ state.t46;
    state.t59 = state.t150 | state.t59;
    state.t59 = state.t69 ^ state.t59;
    // The updated t59 is XORed with t14, which still holds the value folded near the start.
    state.t59 = state.t59 ^ state.t14;
    state.t134 = state.t134 & ~state.t150;
    state.t43 = state.t148 | state.t43;
    state.t43 = state.t88 ^ state.t43;
    state.t43 = state.t43 & state.t14;
    state.t88 = state.t148 ^ state.t149;
    // t151 and, below, t152 are folded from terms in t148 and t149.
    state.t151 = state.t88 ^ state.t151;
    state.t69 = state.t151 ^ state.t61;
    state.t151 = state.t61 | state.t151;
    state.t123 = state.t148 & ~state.t149;
    state.t30 = state.t123 ^ state.t111;
    state.t30 = state.t30 ^ state.t61;
    state.t152 = state.t123 ^ state.t152;
    state.t24 = state.t152 ^ state.t24;
    state.t24 = state.t24 & ~state.t63;
    state.t54 = state.t123 & ~state.t111;
    state.t50 = state.t123 & ~state.t111;
    state.t50 = state.t27 ^ state.t50;
    state.t130 = state.t123 ^ state.t130;
    state.t62 = state.t61 & ~state.t130;
    state.t62 = state.t50 ^ state.t62;
    state.t24 = state.t62 ^ state.t24;
    state.t130 = state.t61 & state.t130;
    state.t62 = state.t148 & ~state.t111;
    state.t62 = state.t27 ^ state.t62;
    state.t7 = state.t62 ^ state.t7;
    state.t7 = state.t7 & ~state.t63;
    state.t62 = state.t148 & ~state.t111;
    state.t62 = state.t61 & ~state.t62;
    // t111 | t148, XORed with t27 (still t149 & ~t148) and ORed with t61, gives the final t33.
    state.t50 = state.t111 | state.t148;
    state.t50 = state.t27 ^ state.t50;
    state.t33 = state.t50 | state.t61;
  }
}
