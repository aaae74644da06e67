/*
 * Runs one fixed pass of AND, OR, NOT and XOR steps over the numbered words of a shared
 * CipherState, with no loops, branches or method calls, so every call runs the same statements in
 * the same order. Words play three roles. Some, such as w288, w304, w312, w320 and w394, are only
 * read. Others are folded, meaning a newly mixed value is XORed into the word's current content.
 * The rest are rewritten many times to hold intermediate values. A fold changes a word that later
 * steps read as a mask, so the statements depend on their order. Each call starts from whatever
 * the previous call left in the state.
 */
package unnamed;

/**
 * Keeps no data of its own apart from the state reference. Two instances built on the same
 * CipherState therefore act on the same words, and the outcome of each call depends on what
 * earlier calls left in that state.
 */
final class StateMixerImpl implements BlockTransform {

	/**
	 * Holds the reference passed to the constructor, not a copy, so every transform call changes the
	 * object the caller supplied and any other holder of it sees the new words. Inside transform this
	 * name is shadowed by the byte array parameter also called state, which is why every access
	 * there is written as this.state.
	 */
	private final CipherState state;

	/**
	 * Stores the given state without checking it. Every statement in transform dereferences this field,
	 * so a null passed here surfaces as a NullPointerException on the first transform call.
	 */
	StateMixerImpl(CipherState cipherState) {
		this.state = cipherState;
	}

	/**
	 * Runs one pass of the bitwise mixing network over the words of the shared state.
	 *
	 * <p>
	 * Both arrays are ignored; only the state words are read and updated.
	 */
	@Override
	public final void transform(byte[] key, byte[] state) {
		// Each operator works on every bit position separately, so small bit patterns show what
		// any word width does. Here w288 & ~w304 keeps the bits set in w288 and clear in w304:
		// w288 = 1100 and w304 = 1010 give 0100.
		this.state.w377 = this.state.w288 & ~this.state.w304;
		// The incoming w408 is folded with that value. It is then left alone until it is combined
		// with w296 | w362 after w296 is folded, and after that step w408 is reused for other
		// values.
		this.state.w408 = this.state.w377 ^ this.state.w408;
		// This opening block reads only w288, w304, w312, w362 and the incoming w408. It sets
		// helper words such as w377, w400, w336, w399, w418, w371, w326, w423, w388, w347 and
		// w363, and none of these is read before w296 is folded. w362 has to be read here, before
		// it is rewritten from w296.
		this.state.w377 = this.state.w312 | this.state.w304;
		this.state.w377 = this.state.w362 ^ this.state.w377;
		this.state.w347 = this.state.w304 ^ this.state.w288;
		// w400 is the three-way XOR of w304, w288 and w312. With w304 = 1010, w288 = 1100 and w312
		// = 0011, the first two give 0110 and the third makes it 0101.
		this.state.w400 = this.state.w347 ^ this.state.w312;
		this.state.w336 = ~this.state.w312 & this.state.w347;
		this.state.w398 = this.state.w304 & this.state.w288;
		// This step and the next give w398 ^ (w398 & ~w312), which is w398 & w312. With w398 =
		// 1100 and w312 = 1010, the masked term is 0100 and the XOR leaves 1000.
		this.state.w399 = ~this.state.w312 & this.state.w398;
		this.state.w399 = this.state.w398 ^ this.state.w399;
		// w418 and w371 both start as w312 | w398. Only w418 is XORed with w362 at once. w371
		// keeps the plain OR until w296 is ORed into it.
		this.state.w418 = this.state.w312 | this.state.w398;
		this.state.w418 = this.state.w362 ^ this.state.w418;
		this.state.w371 = this.state.w312 | this.state.w398;
		// w398 is w304 & w288, so this gives w288 & ~w304, the same bits as the first step. With
		// w288 = 1100 and w304 = 1010, w398 is 1000 and the result is again 0100.
		this.state.w363 = ~this.state.w398 & this.state.w288;
		this.state.w326 = this.state.w312 | this.state.w363;
		this.state.w326 = this.state.w362 ^ this.state.w326;
		// w423 and w388 share the ~w312 & w398 term used for w399. They differ only in whether
		// w304 or w288 is XORed onto it.
		this.state.w423 = ~this.state.w312 & this.state.w398;
		this.state.w423 = this.state.w304 ^ this.state.w423;
		this.state.w388 = ~this.state.w312 & this.state.w398;
		this.state.w388 = this.state.w288 ^ this.state.w388;
		// w293 is read here in its incoming form: it is masked out of w341, ORed into w331 and
		// ANDed with w285. Moving any of these steps past the later fold of w293 would change its
		// result.
		this.state.w341 = ~this.state.w293 & this.state.w341;
		this.state.w341 = this.state.w358 ^ this.state.w341;
		this.state.w331 = this.state.w293 | this.state.w331;
		this.state.w331 = this.state.w359 ^ this.state.w331;
		// The negated value is limited to w309. Where w309 has a zero bit, w331 takes that bit
		// from w341 alone after the next XOR.
		this.state.w331 = ~this.state.w331 & this.state.w309;
		this.state.w331 = this.state.w341 ^ this.state.w331;
		// First fold of w266. From here until its second fold near the end, this value is the mask
		// in many AND steps, including the w352, w329, w371, w418, w399, w347, w357, w398, w335,
		// w401, w353 and w327 terms.
		this.state.w266 = this.state.w331 ^ this.state.w266;
		this.state.w331 = this.state.w293 & this.state.w285;
		this.state.w331 = this.state.w261 ^ this.state.w331;
		// w331 holds (w293 & w285) ^ w261. Folding it into w392 starts a chain: w332 takes the new
		// w392, w344 takes the new w332, and w284 takes the new w344. A change in w331 therefore
		// reaches all four words.
		this.state.w392 = this.state.w331 ^ this.state.w392;
		this.state.w332 = this.state.w392 ^ this.state.w332;
		this.state.w344 = this.state.w332 ^ this.state.w344;
		this.state.w284 = this.state.w344 ^ this.state.w284;
		// w284 now holds its folded value. No later statement writes w284, so every step below
		// that reads it, down to the XOR into w393 near the end, sees this same value.
		this.state.w344 = ~this.state.w284 & this.state.w276;
		this.state.w332 = this.state.w284 | this.state.w276;
		this.state.w392 = this.state.w284 | this.state.w276;
		// (w284 | w276) ^ w276 keeps the bits of w284 outside w276. With w284 = 1100 and w276 =
		// 1010, the OR is 1110 and the XOR leaves 0100.
		this.state.w392 = this.state.w276 ^ this.state.w392;
		// The negation keeps the bits outside w284 & ~w276, limited to w292, and the next step
		// also clears bits set in w268. w392 then waits until a w332 term is XORed in and w322 is
		// ORed in, after w260 is folded.
		this.state.w392 = ~this.state.w392 & this.state.w292;
		this.state.w392 = ~this.state.w268 & this.state.w392;
		// w365 takes w284 into its incoming value. It is not touched again until the w414 term
		// built from w325 is folded into it.
		this.state.w365 = this.state.w284 | this.state.w365;
		this.state.w376 = ~this.state.w293 & this.state.w376;
		this.state.w376 = this.state.w414 ^ this.state.w376;
		this.state.w391 = this.state.w376 ^ this.state.w391;
		// First fold of w316. Every step until its second fold near the end uses this value as a
		// selector, together with w300, w292 and w262.
		this.state.w316 = this.state.w391 ^ this.state.w316;
		this.state.w391 = this.state.w316 & this.state.w300;
		this.state.w406 = this.state.w391 ^ this.state.w406;
		this.state.w406 = this.state.w406 | this.state.w262;
		this.state.w406 = this.state.w316 ^ this.state.w406;
		// w391 ^ (w292 & w391) leaves the bits of w391 outside w292. With w391 = 1100 and w292 =
		// 1010, the AND is 1000 and the XOR leaves 0100.
		this.state.w376 = this.state.w292 & this.state.w391;
		this.state.w376 = this.state.w391 ^ this.state.w376;
		this.state.w361 = this.state.w376 ^ this.state.w361;
		this.state.w361 = this.state.w284 | this.state.w361;
		this.state.w376 = this.state.w300 & ~this.state.w391;
		// w414 and w331 start equal, as ~w376 & w292. w331 is negated and masked by w262 at once.
		// w414 keeps its value until it is XORed with w325.
		this.state.w414 = ~this.state.w376 & this.state.w292;
		this.state.w331 = ~this.state.w376 & this.state.w292;
		this.state.w331 = ~this.state.w331 & this.state.w262;
		this.state.w341 = this.state.w376 ^ this.state.w292;
		this.state.w359 = ~this.state.w316 & this.state.w300;
		this.state.w359 = this.state.w292 & this.state.w359;
		this.state.w358 = ~this.state.w359 & this.state.w262;
		this.state.w378 = this.state.w316 ^ this.state.w378;
		this.state.w333 = this.state.w378 | this.state.w262;
		this.state.w333 = this.state.w284 | this.state.w333;
		this.state.w333 = this.state.w378 ^ this.state.w333;
		this.state.w333 = this.state.w308 | this.state.w333;
		this.state.w378 = this.state.w292 & this.state.w316;
		this.state.w315 = ~this.state.w262 & this.state.w378;
		this.state.w383 = ~this.state.w300 & this.state.w316;
		this.state.w413 = this.state.w383 ^ this.state.w413;
		this.state.w383 = this.state.w262 & this.state.w413;
		this.state.w383 = this.state.w284 | this.state.w383;
		this.state.w397 = this.state.w316 | this.state.w300;
		this.state.w325 = this.state.w397 ^ this.state.w325;
		this.state.w331 = this.state.w325 ^ this.state.w331;
		this.state.w361 = this.state.w331 ^ this.state.w361;
		this.state.w358 = this.state.w397 ^ this.state.w358;
		this.state.w358 = ~this.state.w284 & this.state.w358;
		this.state.w331 = ~this.state.w316 & this.state.w262;
		// This XOR of w316 and w300 is the base for the w340, w402, w414, w403 and w383 terms
		// below. With w316 = 1100 and w300 = 1010 it is 0110.
		this.state.w325 = this.state.w316 ^ this.state.w300;
		this.state.w340 = this.state.w292 & this.state.w325;
		this.state.w340 = this.state.w376 ^ this.state.w340;
		this.state.w340 = this.state.w262 & ~this.state.w340;
		this.state.w340 = this.state.w378 ^ this.state.w340;
		this.state.w340 = ~this.state.w284 & this.state.w340;
		this.state.w340 = this.state.w315 ^ this.state.w340;
		this.state.w340 = this.state.w308 | this.state.w340;
		this.state.w340 = this.state.w361 ^ this.state.w340;
		// This is the only fold of w364. Afterwards w364 is only read, as the mask in the w382,
		// w393, w396, w355, w400 and w350 steps after the w285 fold.
		this.state.w364 = this.state.w340 ^ this.state.w364;
		this.state.w402 = this.state.w325 ^ this.state.w402;
		this.state.w402 = this.state.w402 ^ this.state.w262;
		this.state.w414 = this.state.w325 ^ this.state.w414;
		this.state.w414 = ~this.state.w262 & this.state.w414;
		this.state.w414 = this.state.w341 ^ this.state.w414;
		this.state.w365 = this.state.w414 ^ this.state.w365;
		this.state.w414 = this.state.w262 & this.state.w325;
		this.state.w414 = this.state.w341 ^ this.state.w414;
		this.state.w358 = this.state.w414 ^ this.state.w358;
		this.state.w414 = this.state.w292 & this.state.w325;
		this.state.w414 = this.state.w391 ^ this.state.w414;
		this.state.w414 = this.state.w414 | this.state.w262;
		this.state.w414 = this.state.w413 ^ this.state.w414;
		this.state.w383 = this.state.w414 ^ this.state.w383;
		this.state.w383 = ~this.state.w308 & this.state.w383;
		this.state.w383 = this.state.w365 ^ this.state.w383;
		// This is the only fold of w259. From here it is read as a mask or OR term for the w321,
		// w291, w313, w283 and w267 groups.
		this.state.w259 = this.state.w383 ^ this.state.w259;
		this.state.w383 = this.state.w292 & ~this.state.w325;
		this.state.w383 = this.state.w397 ^ this.state.w383;
		this.state.w383 = this.state.w383 | this.state.w262;
		this.state.w383 = this.state.w359 ^ this.state.w383;
		this.state.w383 = ~this.state.w284 & this.state.w383;
		this.state.w383 = this.state.w402 ^ this.state.w383;
		this.state.w333 = this.state.w383 ^ this.state.w333;
		this.state.w273 = this.state.w333 ^ this.state.w273;
		this.state.w403 = this.state.w325 ^ this.state.w403;
		this.state.w331 = this.state.w403 ^ this.state.w331;
		this.state.w331 = this.state.w284 | this.state.w331;
		this.state.w331 = this.state.w406 ^ this.state.w331;
		this.state.w331 = this.state.w331 | this.state.w308;
		this.state.w331 = this.state.w358 ^ this.state.w331;
		this.state.w295 = this.state.w331 ^ this.state.w295;
		// w265 | w295, using the new w295, is parked in w331. No statement writes w331 again until
		// it is XORed with w318 after w303 is folded.
		this.state.w331 = this.state.w265 | this.state.w295;
		// w307 is built from w318 and the incoming w389 and w277. It then masks the w329, w409,
		// w390, w352, w366, w370 and w374 terms and is XORed into w408. It keeps this value until
		// it is ANDed with the incoming w337 after the w303 fold.
		this.state.w318 = this.state.w389 | this.state.w318;
		this.state.w318 = this.state.w277 ^ this.state.w318;
		this.state.w307 = this.state.w318 ^ this.state.w307;
		this.state.w329 = this.state.w329 & this.state.w307;
		this.state.w329 = this.state.w382 ^ this.state.w329;
		// ~w409 & w307 clears, within w307, the bits set in the incoming w409. With w409 = 1100
		// and w307 = 1010 it gives 0010.
		this.state.w409 = ~this.state.w409 & this.state.w307;
		this.state.w409 = this.state.w381 ^ this.state.w409;
		this.state.w409 = ~this.state.w345 & this.state.w409;
		this.state.w390 = ~this.state.w390 & this.state.w307;
		this.state.w390 = this.state.w412 ^ this.state.w390;
		this.state.w352 = ~this.state.w352 & this.state.w307;
		this.state.w352 = this.state.w373 ^ this.state.w352;
		this.state.w352 = this.state.w345 | this.state.w352;
		this.state.w352 = this.state.w329 ^ this.state.w352;
		// First fold of w296. The helper words from the opening block are now combined with it one
		// at a time, most of them under the w266 or w320 mask; w320 itself is only read.
		this.state.w296 = this.state.w352 ^ this.state.w296;
		this.state.w352 = this.state.w296 | this.state.w362;
		this.state.w352 = this.state.w416 ^ this.state.w352;
		// This step still reads the incoming w362 and the incoming w416. Both are rewritten
		// further down, so this statement has to stay ahead of those writes.
		this.state.w352 = this.state.w266 & ~this.state.w352;
		this.state.w400 = this.state.w400 ^ this.state.w296;
		this.state.w416 = this.state.w296 & ~this.state.w405;
		this.state.w416 = this.state.w399 ^ this.state.w416;
		this.state.w329 = this.state.w416 & this.state.w266;
		this.state.w329 = this.state.w416 ^ this.state.w329;
		this.state.w329 = this.state.w320 & ~this.state.w329;
		this.state.w371 = this.state.w296 | this.state.w371;
		this.state.w371 = this.state.w336 ^ this.state.w371;
		this.state.w371 = this.state.w266 & this.state.w371;
		this.state.w418 = ~this.state.w296 & this.state.w418;
		this.state.w418 = this.state.w348 ^ this.state.w418;
		this.state.w418 = this.state.w266 & ~this.state.w418;
		this.state.w377 = this.state.w296 & ~this.state.w377;
		this.state.w377 = this.state.w405 ^ this.state.w377;
		this.state.w418 = this.state.w377 ^ this.state.w418;
		this.state.w417 = ~this.state.w296 & this.state.w417;
		this.state.w417 = this.state.w312 ^ this.state.w417;
		this.state.w352 = this.state.w417 ^ this.state.w352;
		this.state.w352 = this.state.w320 & this.state.w352;
		this.state.w399 = ~this.state.w296 & this.state.w399;
		this.state.w399 = this.state.w398 ^ this.state.w399;
		this.state.w399 = this.state.w266 & ~this.state.w399;
		this.state.w399 = this.state.w400 ^ this.state.w399;
		this.state.w352 = this.state.w399 ^ this.state.w352;
		this.state.w261 = this.state.w352 ^ this.state.w261;
		// w352, w399 and w417 all start as w394 | w261 and change separately later. The two steps
		// after them give (w261 | w394) ^ w394, which is w261 & ~w394: with w261 = 1100 and w394 =
		// 1010, the OR is 1110 and the XOR leaves 0100.
		this.state.w352 = this.state.w394 | this.state.w261;
		this.state.w399 = this.state.w394 | this.state.w261;
		// The earlier w400, the XOR of w347 and w312 with w296, was read just above for w399. It
		// is replaced here by w394 & ~w261, which is kept until the final block.
		this.state.w400 = ~this.state.w261 & this.state.w394;
		this.state.w417 = this.state.w394 | this.state.w261;
		this.state.w377 = this.state.w261 | this.state.w394;
		this.state.w377 = this.state.w394 ^ this.state.w377;
		// w362 is rewritten only now, after every step that needed its incoming value. It becomes
		// (w296 | w362) ^ w408, using the w408 from the opening block.
		this.state.w362 = this.state.w296 | this.state.w362;
		this.state.w362 = this.state.w408 ^ this.state.w362;
		this.state.w326 = this.state.w296 | this.state.w326;
		this.state.w326 = this.state.w405 ^ this.state.w326;
		this.state.w371 = this.state.w326 ^ this.state.w371;
		// w280 & ~w296 is taken here into w326, and again a few steps down into w423. Each copy is
		// then changed on its own.
		this.state.w326 = this.state.w280 & ~this.state.w296;
		this.state.w405 = this.state.w405 & ~this.state.w296;
		this.state.w405 = this.state.w423 ^ this.state.w405;
		this.state.w423 = this.state.w296 | this.state.w264;
		this.state.w408 = this.state.w280 & this.state.w423;
		this.state.w348 = this.state.w280 & this.state.w423;
		// w408 and w348 have already taken w280 & (w296 | w264). Narrowing w423 only now gives
		// (w296 | w264) & ~w264 = w296 & ~w264: with w296 = 1100 and w264 = 1010, the OR is 1110
		// and the result is 0100.
		this.state.w423 = this.state.w423 & ~this.state.w264;
		this.state.w408 = this.state.w423 ^ this.state.w408;
		this.state.w408 = this.state.w288 & ~this.state.w408;
		this.state.w423 = this.state.w280 & ~this.state.w296;
		this.state.w416 = this.state.w280 & this.state.w296;
		this.state.w373 = this.state.w264 & ~this.state.w296;
		this.state.w348 = this.state.w373 ^ this.state.w348;
		this.state.w360 = this.state.w348 ^ this.state.w360;
		this.state.w360 = this.state.w343 & this.state.w360;
		this.state.w373 = this.state.w280 & this.state.w373;
		this.state.w373 = this.state.w264 ^ this.state.w373;
		this.state.w348 = this.state.w296 & this.state.w264;
		this.state.w416 = this.state.w348 ^ this.state.w416;
		this.state.w416 = this.state.w288 & ~this.state.w416;
		this.state.w416 = this.state.w373 ^ this.state.w416;
		this.state.w412 = this.state.w280 & this.state.w348;
		this.state.w412 = this.state.w288 & ~this.state.w412;
		this.state.w412 = this.state.w379 ^ this.state.w412;
		this.state.w360 = this.state.w412 ^ this.state.w360;
		// w412 takes w360 | w380 before w360 is cut to w380 & w360, so this order is required.
		// Both then get w381 XORed in and are folded into w321 and w311.
		this.state.w412 = this.state.w360 | this.state.w380;
		this.state.w360 = this.state.w380 & this.state.w360;
		this.state.w379 = this.state.w280 & ~this.state.w348;
		this.state.w379 = this.state.w288 & ~this.state.w379;
		this.state.w381 = this.state.w280 & ~this.state.w348;
		this.state.w381 = this.state.w296 ^ this.state.w381;
		this.state.w355 = this.state.w381 ^ this.state.w355;
		this.state.w355 = this.state.w343 & ~this.state.w355;
		this.state.w423 = this.state.w348 ^ this.state.w423;
		this.state.w381 = this.state.w288 & this.state.w423;
		this.state.w381 = this.state.w373 ^ this.state.w381;
		this.state.w381 = this.state.w343 & ~this.state.w381;
		this.state.w423 = this.state.w288 & this.state.w423;
		this.state.w348 = this.state.w264 & ~this.state.w348;
		this.state.w326 = this.state.w348 ^ this.state.w326;
		this.state.w423 = this.state.w326 ^ this.state.w423;
		this.state.w423 = this.state.w343 & ~this.state.w423;
		this.state.w423 = this.state.w416 ^ this.state.w423;
		this.state.w348 = this.state.w280 & ~this.state.w348;
		this.state.w348 = this.state.w296 ^ this.state.w348;
		this.state.w408 = this.state.w348 ^ this.state.w408;
		this.state.w355 = this.state.w408 ^ this.state.w355;
		this.state.w408 = this.state.w355 | this.state.w380;
		this.state.w408 = this.state.w423 ^ this.state.w408;
		this.state.w408 = this.state.w408 ^ this.state.w307;
		this.state.w417 = ~this.state.w417 & this.state.w408;
		this.state.w355 = this.state.w380 & this.state.w355;
		this.state.w355 = this.state.w423 ^ this.state.w355;
		// w293 is folded here. Steps above this used its incoming value, and from the next step on
		// the new one is used, starting with ~w293 & w377.
		this.state.w293 = this.state.w355 ^ this.state.w293;
		this.state.w355 = ~this.state.w293 & this.state.w377;
		this.state.w379 = this.state.w348 ^ this.state.w379;
		this.state.w381 = this.state.w379 ^ this.state.w381;
		this.state.w360 = this.state.w381 ^ this.state.w360;
		this.state.w311 = this.state.w360 ^ this.state.w311;
		this.state.w412 = this.state.w381 ^ this.state.w412;
		this.state.w321 = this.state.w412 ^ this.state.w321;
		// This step and the next give w259 ^ (~w259 & w321), which is w259 | w321. With w259 =
		// 1100 and w321 = 1010, the masked term is 0010 and the result is 1110.
		this.state.w412 = ~this.state.w259 & this.state.w321;
		this.state.w412 = this.state.w259 ^ this.state.w412;
		this.state.w381 = this.state.w259 & this.state.w321;
		this.state.w347 = this.state.w296 | this.state.w347;
		this.state.w347 = this.state.w388 ^ this.state.w347;
		this.state.w347 = this.state.w266 & ~this.state.w347;
		this.state.w347 = this.state.w405 ^ this.state.w347;
		this.state.w329 = this.state.w347 ^ this.state.w329;
		this.state.w281 = this.state.w329 ^ this.state.w281;
		this.state.w357 = this.state.w296 | this.state.w357;
		this.state.w357 = this.state.w336 ^ this.state.w357;
		this.state.w357 = this.state.w266 & ~this.state.w357;
		this.state.w357 = this.state.w363 ^ this.state.w357;
		this.state.w357 = this.state.w320 & ~this.state.w357;
		this.state.w357 = this.state.w371 ^ this.state.w357;
		this.state.w263 = this.state.w357 ^ this.state.w263;
		this.state.w357 = this.state.w263 & this.state.w279;
		// ~(w263 & w279) & w279 is w279 & ~w263, the same value w329 takes a few steps down.
		// Neither word is written again, so w371 equals w329 when transform returns. With w263 =
		// 1100 and w279 = 1010, both are 0010.
		this.state.w371 = ~this.state.w357 & this.state.w279;
		this.state.w363 = ~this.state.w279 & this.state.w263;
		this.state.w336 = ~this.state.w295 & this.state.w363;
		this.state.w329 = ~this.state.w263 & this.state.w279;
		this.state.w347 = this.state.w295 & this.state.w329;
		this.state.w405 = this.state.w263 ^ this.state.w279;
		this.state.w388 = this.state.w279 | this.state.w263;
		// ~w279 & (w279 | w263) is w263 & ~w279, the value already in w363. Neither word is
		// written again, so w360 equals w363 when transform returns: 1100 and 1010 give 0100 for
		// both.
		this.state.w360 = ~this.state.w279 & this.state.w388;
		this.state.w398 = this.state.w296 | this.state.w398;
		this.state.w398 = this.state.w372 ^ this.state.w398;
		this.state.w398 = this.state.w398 & this.state.w266;
		this.state.w398 = this.state.w362 ^ this.state.w398;
		this.state.w398 = this.state.w398 & this.state.w320;
		this.state.w398 = this.state.w418 ^ this.state.w398;
		this.state.w275 = this.state.w398 ^ this.state.w275;
		this.state.w366 = ~this.state.w366 & this.state.w307;
		this.state.w366 = this.state.w272 ^ this.state.w366;
		this.state.w366 = this.state.w345 | this.state.w366;
		this.state.w370 = this.state.w307 & this.state.w370;
		this.state.w370 = this.state.w369 ^ this.state.w370;
		this.state.w409 = this.state.w370 ^ this.state.w409;
		// First fold of w274. The next block builds terms from it with w298, w320 and w290, and
		// these feed w330, w395, w327, w338, w419 and the fold of w291.
		this.state.w274 = this.state.w409 ^ this.state.w274;
		this.state.w409 = this.state.w274 ^ this.state.w298;
		this.state.w370 = this.state.w409 & this.state.w290;
		this.state.w370 = this.state.w410 ^ this.state.w370;
		this.state.w330 = this.state.w370 ^ this.state.w330;
		this.state.w370 = ~this.state.w320 & this.state.w274;
		this.state.w410 = this.state.w320 | this.state.w370;
		this.state.w410 = ~this.state.w298 & this.state.w410;
		this.state.w369 = ~this.state.w298 & this.state.w370;
		// w370 ^ (~w298 & w370) is w370 & w298. With w370 = 1100 and w298 = 1010, the masked term
		// is 0100 and the result is 1000.
		this.state.w369 = this.state.w370 ^ this.state.w369;
		this.state.w369 = this.state.w369 & this.state.w290;
		this.state.w272 = this.state.w370 ^ this.state.w298;
		this.state.w272 = this.state.w290 & this.state.w272;
		this.state.w370 = this.state.w298 | this.state.w370;
		this.state.w398 = this.state.w274 ^ this.state.w320;
		this.state.w395 = this.state.w398 ^ this.state.w395;
		// ~w298 & w274 is computed twice. The first copy goes into the incoming w327 under ~w282.
		// The second is rebuilt in w418 for the w410 and w282 terms.
		this.state.w418 = ~this.state.w298 & this.state.w274;
		this.state.w327 = this.state.w418 ^ this.state.w327;
		this.state.w327 = ~this.state.w282 & this.state.w327;
		this.state.w418 = ~this.state.w298 & this.state.w274;
		this.state.w418 = this.state.w398 ^ this.state.w418;
		this.state.w418 = this.state.w418 & this.state.w290;
		this.state.w418 = this.state.w410 ^ this.state.w418;
		this.state.w418 = this.state.w282 | this.state.w418;
		this.state.w410 = this.state.w274 | this.state.w320;
		this.state.w362 = this.state.w290 & ~this.state.w410;
		this.state.w362 = this.state.w409 ^ this.state.w362;
		this.state.w338 = this.state.w362 ^ this.state.w338;
		this.state.w410 = this.state.w298 | this.state.w410;
		this.state.w410 = this.state.w274 ^ this.state.w410;
		this.state.w362 = ~this.state.w274 & this.state.w320;
		this.state.w409 = ~this.state.w362 & this.state.w320;
		this.state.w409 = this.state.w298 | this.state.w409;
		this.state.w409 = this.state.w362 ^ this.state.w409;
		this.state.w409 = this.state.w290 & this.state.w409;
		this.state.w409 = this.state.w398 ^ this.state.w409;
		this.state.w419 = this.state.w409 ^ this.state.w419;
		this.state.w335 = this.state.w362 ^ this.state.w335;
		this.state.w335 = ~this.state.w282 & this.state.w335;
		this.state.w335 = this.state.w369 ^ this.state.w335;
		this.state.w335 = this.state.w266 & ~this.state.w335;
		this.state.w335 = this.state.w338 ^ this.state.w335;
		this.state.w291 = this.state.w335 ^ this.state.w291;
		this.state.w335 = ~this.state.w275 & this.state.w291;
		// With w335 = ~w275 & w291, this gives w291 & w275, the same value w409 takes two steps
		// down. The two words diverge later.
		this.state.w338 = ~this.state.w335 & this.state.w291;
		this.state.w369 = this.state.w259 | this.state.w291;
		this.state.w409 = this.state.w291 & this.state.w275;
		this.state.w398 = this.state.w409 & this.state.w259;
		this.state.w372 = this.state.w275 | this.state.w291;
		// w379 | w291 with w379 = ~w291 & w275 is w275 | w291, equal at this point to w372. Both
		// are then used under w283 after the w283 fold.
		this.state.w379 = ~this.state.w291 & this.state.w275;
		this.state.w348 = this.state.w379 | this.state.w291;
		this.state.w423 = this.state.w275 ^ this.state.w291;
		this.state.w416 = this.state.w259 | this.state.w423;
		this.state.w362 = this.state.w298 | this.state.w362;
		this.state.w272 = this.state.w362 ^ this.state.w272;
		this.state.w401 = this.state.w272 ^ this.state.w401;
		this.state.w401 = this.state.w266 & this.state.w401;
		this.state.w401 = this.state.w419 ^ this.state.w401;
		this.state.w309 = this.state.w401 ^ this.state.w309;
		this.state.w401 = this.state.w274 & this.state.w320;
		this.state.w370 = this.state.w401 ^ this.state.w370;
		this.state.w370 = this.state.w290 | this.state.w370;
		this.state.w370 = this.state.w387 ^ this.state.w370;
		this.state.w353 = this.state.w370 ^ this.state.w353;
		this.state.w353 = this.state.w353 & this.state.w266;
		this.state.w353 = this.state.w330 ^ this.state.w353;
		this.state.w287 = this.state.w353 ^ this.state.w287;
		// w353 and w370 both start as w287 | w265. w419 and w387 both become ~w287 & w265 & ~w295,
		// and w272 keeps ~w287 & w265 without the w295 mask.
		this.state.w353 = this.state.w287 | this.state.w265;
		this.state.w353 = this.state.w295 & ~this.state.w353;
		this.state.w330 = this.state.w287 | this.state.w295;
		this.state.w370 = this.state.w287 | this.state.w265;
		this.state.w387 = ~this.state.w287 & this.state.w265;
		this.state.w419 = this.state.w387 & ~this.state.w295;
		this.state.w387 = this.state.w387 & ~this.state.w295;
		this.state.w272 = ~this.state.w287 & this.state.w265;
		this.state.w401 = this.state.w401 & ~this.state.w298;
		this.state.w362 = this.state.w401 & this.state.w290;
		this.state.w362 = this.state.w395 ^ this.state.w362;
		this.state.w327 = this.state.w362 ^ this.state.w327;
		this.state.w327 = this.state.w266 & ~this.state.w327;
		this.state.w401 = this.state.w290 & ~this.state.w401;
		this.state.w401 = this.state.w410 ^ this.state.w401;
		this.state.w418 = this.state.w401 ^ this.state.w418;
		this.state.w327 = this.state.w418 ^ this.state.w327;
		this.state.w313 = this.state.w327 ^ this.state.w313;
		this.state.w327 = ~this.state.w259 & this.state.w313;
		this.state.w374 = this.state.w307 & ~this.state.w374;
		this.state.w374 = this.state.w354 ^ this.state.w374;
		this.state.w366 = this.state.w374 ^ this.state.w366;
		// First fold of w278. The terms built from it here read the incoming w350, w351, w375,
		// w384, w393, w294 and w420, together with w262, w270, w316 and w286.
		this.state.w278 = this.state.w366 ^ this.state.w278;
		this.state.w366 = this.state.w262 & ~this.state.w278;
		this.state.w366 = this.state.w393 ^ this.state.w366;
		this.state.w366 = ~this.state.w270 & this.state.w366;
		this.state.w421 = this.state.w278 | this.state.w421;
		this.state.w421 = this.state.w350 ^ this.state.w421;
		this.state.w421 = this.state.w421 ^ this.state.w270;
		this.state.w374 = this.state.w351 & ~this.state.w278;
		this.state.w374 = this.state.w375 ^ this.state.w374;
		this.state.w354 = this.state.w278 | this.state.w350;
		this.state.w354 = this.state.w262 ^ this.state.w354;
		this.state.w367 = this.state.w354 ^ this.state.w367;
		this.state.w354 = this.state.w294 & ~this.state.w278;
		this.state.w354 = this.state.w351 ^ this.state.w354;
		this.state.w354 = this.state.w354 & this.state.w270;
		this.state.w418 = this.state.w278 | this.state.w294;
		this.state.w418 = this.state.w350 ^ this.state.w418;
		this.state.w418 = this.state.w270 | this.state.w418;
		this.state.w401 = this.state.w278 | this.state.w294;
		this.state.w410 = this.state.w375 ^ this.state.w278;
		this.state.w410 = this.state.w270 & ~this.state.w410;
		this.state.w410 = this.state.w401 ^ this.state.w410;
		this.state.w410 = this.state.w316 | this.state.w410;
		this.state.w401 = this.state.w262 & ~this.state.w278;
		this.state.w401 = this.state.w270 | this.state.w401;
		this.state.w362 = this.state.w393 & ~this.state.w278;
		this.state.w362 = this.state.w393 ^ this.state.w362;
		this.state.w385 = this.state.w362 ^ this.state.w385;
		this.state.w385 = this.state.w316 | this.state.w385;
		this.state.w366 = this.state.w362 ^ this.state.w366;
		this.state.w366 = this.state.w316 | this.state.w366;
		this.state.w354 = this.state.w362 ^ this.state.w354;
		this.state.w354 = ~this.state.w316 & this.state.w354;
		this.state.w354 = this.state.w278 ^ this.state.w354;
		this.state.w354 = this.state.w286 & ~this.state.w354;
		this.state.w420 = this.state.w362 ^ this.state.w420;
		this.state.w362 = this.state.w270 | this.state.w278;
		this.state.w410 = this.state.w362 ^ this.state.w410;
		this.state.w410 = this.state.w286 & ~this.state.w410;
		this.state.w362 = this.state.w375 & ~this.state.w278;
		this.state.w362 = this.state.w294 ^ this.state.w362;
		this.state.w362 = this.state.w362 & this.state.w270;
		this.state.w362 = this.state.w294 ^ this.state.w362;
		this.state.w362 = this.state.w316 | this.state.w362;
		this.state.w395 = this.state.w278 | this.state.w350;
		this.state.w393 = this.state.w393 & ~this.state.w278;
		this.state.w393 = this.state.w351 ^ this.state.w393;
		this.state.w334 = this.state.w393 ^ this.state.w334;
		this.state.w334 = ~this.state.w316 & this.state.w334;
		this.state.w334 = this.state.w421 ^ this.state.w334;
		this.state.w421 = this.state.w384 & ~this.state.w278;
		this.state.w421 = this.state.w262 ^ this.state.w421;
		this.state.w421 = this.state.w421 & this.state.w270;
		this.state.w421 = this.state.w395 ^ this.state.w421;
		this.state.w385 = this.state.w421 ^ this.state.w385;
		// The incoming w350 is read here and in the earlier w278 | w350 steps. It is overwritten
		// on the line after next, so these reads have to come first.
		this.state.w375 = this.state.w375 & ~this.state.w278;
		this.state.w375 = this.state.w350 ^ this.state.w375;
		this.state.w350 = this.state.w270 & ~this.state.w375;
		this.state.w350 = this.state.w374 ^ this.state.w350;
		this.state.w362 = this.state.w350 ^ this.state.w362;
		this.state.w410 = this.state.w362 ^ this.state.w410;
		this.state.w301 = this.state.w410 ^ this.state.w301;
		this.state.w401 = this.state.w375 ^ this.state.w401;
		this.state.w366 = this.state.w401 ^ this.state.w366;
		this.state.w354 = this.state.w366 ^ this.state.w354;
		this.state.w297 = this.state.w354 ^ this.state.w297;
		this.state.w422 = this.state.w278 | this.state.w422;
		this.state.w422 = this.state.w384 ^ this.state.w422;
		this.state.w418 = this.state.w422 ^ this.state.w418;
		this.state.w418 = ~this.state.w316 & this.state.w418;
		this.state.w418 = this.state.w420 ^ this.state.w418;
		this.state.w418 = this.state.w286 & ~this.state.w418;
		this.state.w418 = this.state.w385 ^ this.state.w418;
		// The fold of w283 is followed by a long block that combines w283 with w261, w394, w291
		// and w259 through many scratch words.
		this.state.w283 = this.state.w418 ^ this.state.w283;
		// From here w408 only serves as a mask. Its last value came from XORing the w307 mask into
		// it after the w280 and w264 block.
		this.state.w418 = this.state.w261 | this.state.w283;
		this.state.w352 = this.state.w418 ^ this.state.w352;
		this.state.w417 = this.state.w352 ^ this.state.w417;
		this.state.w417 = this.state.w291 & ~this.state.w417;
		this.state.w418 = this.state.w394 | this.state.w418;
		this.state.w418 = this.state.w408 | this.state.w418;
		this.state.w348 = this.state.w283 & this.state.w348;
		this.state.w348 = this.state.w291 ^ this.state.w348;
		this.state.w385 = this.state.w394 | this.state.w283;
		this.state.w420 = this.state.w283 & this.state.w379;
		this.state.w384 = this.state.w261 ^ this.state.w283;
		this.state.w354 = this.state.w408 | this.state.w384;
		this.state.w366 = this.state.w384 & ~this.state.w394;
		this.state.w366 = this.state.w261 ^ this.state.w366;
		this.state.w401 = this.state.w384 ^ this.state.w394;
		this.state.w375 = this.state.w384 & ~this.state.w394;
		this.state.w410 = this.state.w283 & this.state.w291;
		this.state.w410 = this.state.w259 | this.state.w410;
		this.state.w410 = this.state.w348 ^ this.state.w410;
		this.state.w348 = ~this.state.w283 & this.state.w261;
		this.state.w362 = this.state.w348 & ~this.state.w394;
		this.state.w362 = this.state.w362 & ~this.state.w408;
		this.state.w418 = this.state.w348 ^ this.state.w418;
		this.state.w418 = this.state.w291 & ~this.state.w418;
		this.state.w350 = this.state.w348 | this.state.w283;
		this.state.w374 = this.state.w350 ^ this.state.w394;
		this.state.w362 = this.state.w374 ^ this.state.w362;
		this.state.w348 = this.state.w348 & ~this.state.w408;
		this.state.w348 = this.state.w352 ^ this.state.w348;
		this.state.w348 = this.state.w291 & this.state.w348;
		this.state.w348 = this.state.w362 ^ this.state.w348;
		this.state.w362 = this.state.w283 & this.state.w261;
		this.state.w352 = this.state.w362 & ~this.state.w408;
		this.state.w352 = this.state.w366 ^ this.state.w352;
		this.state.w352 = this.state.w291 & ~this.state.w352;
		this.state.w374 = this.state.w362 & ~this.state.w394;
		this.state.w374 = this.state.w362 ^ this.state.w374;
		this.state.w354 = this.state.w374 ^ this.state.w354;
		this.state.w354 = this.state.w291 & ~this.state.w354;
		this.state.w374 = this.state.w374 & ~this.state.w408;
		this.state.w374 = this.state.w385 ^ this.state.w374;
		this.state.w352 = this.state.w374 ^ this.state.w352;
		this.state.w362 = this.state.w408 | this.state.w362;
		this.state.w362 = this.state.w401 ^ this.state.w362;
		this.state.w418 = this.state.w362 ^ this.state.w418;
		this.state.w362 = this.state.w423 ^ this.state.w283;
		this.state.w401 = this.state.w283 & ~this.state.w379;
		this.state.w401 = this.state.w409 ^ this.state.w401;
		this.state.w374 = this.state.w283 & this.state.w409;
		this.state.w416 = this.state.w374 ^ this.state.w416;
		this.state.w374 = this.state.w283 & ~this.state.w394;
		this.state.w399 = this.state.w283 ^ this.state.w399;
		this.state.w385 = this.state.w408 & ~this.state.w399;
		this.state.w385 = this.state.w366 ^ this.state.w385;
		this.state.w354 = this.state.w385 ^ this.state.w354;
		this.state.w385 = this.state.w283 & ~this.state.w423;
		this.state.w385 = this.state.w423 ^ this.state.w385;
		this.state.w372 = this.state.w283 & ~this.state.w372;
		this.state.w372 = this.state.w379 ^ this.state.w372;
		// w283 & ~(w283 & ~w261) is w283 & w261. With w283 = 1100 and w261 = 1010, w366 is 0100
		// and w421 becomes 1000.
		this.state.w366 = this.state.w283 & ~this.state.w261;
		this.state.w421 = this.state.w283 & ~this.state.w366;
		this.state.w395 = this.state.w394 | this.state.w421;
		this.state.w395 = this.state.w384 ^ this.state.w395;
		this.state.w395 = ~this.state.w408 & this.state.w395;
		this.state.w395 = this.state.w399 ^ this.state.w395;
		this.state.w417 = this.state.w395 ^ this.state.w417;
		this.state.w375 = this.state.w421 ^ this.state.w375;
		this.state.w374 = this.state.w421 ^ this.state.w374;
		// w366 ^ (w366 & ~w394) leaves w366 & w394, the bits of w366 that are also in w394.
		this.state.w421 = this.state.w366 & ~this.state.w394;
		this.state.w421 = this.state.w366 ^ this.state.w421;
		this.state.w395 = this.state.w291 & ~this.state.w421;
		this.state.w399 = this.state.w394 | this.state.w366;
		this.state.w399 = this.state.w366 ^ this.state.w399;
		this.state.w399 = this.state.w408 & ~this.state.w399;
		this.state.w399 = this.state.w384 ^ this.state.w399;
		this.state.w395 = this.state.w399 ^ this.state.w395;
		this.state.w399 = this.state.w408 | this.state.w366;
		this.state.w399 = this.state.w374 ^ this.state.w399;
		this.state.w399 = this.state.w291 & this.state.w399;
		this.state.w399 = this.state.w421 ^ this.state.w399;
		this.state.w366 = this.state.w394 | this.state.w366;
		this.state.w366 = this.state.w350 ^ this.state.w366;
		this.state.w366 = this.state.w408 | this.state.w366;
		this.state.w366 = this.state.w375 ^ this.state.w366;
		this.state.w366 = this.state.w366 ^ this.state.w291;
		this.state.w375 = this.state.w283 & ~this.state.w335;
		this.state.w375 = this.state.w338 ^ this.state.w375;
		this.state.w350 = this.state.w259 | this.state.w375;
		this.state.w350 = this.state.w372 ^ this.state.w350;
		this.state.w375 = this.state.w259 | this.state.w375;
		this.state.w375 = this.state.w335 ^ this.state.w375;
		this.state.w372 = this.state.w283 & ~this.state.w291;
		this.state.w372 = this.state.w379 ^ this.state.w372;
		this.state.w372 = this.state.w259 | this.state.w372;
		this.state.w372 = this.state.w401 ^ this.state.w372;
		this.state.w338 = this.state.w283 & ~this.state.w338;
		this.state.w338 = this.state.w423 ^ this.state.w338;
		this.state.w338 = this.state.w259 | this.state.w338;
		this.state.w338 = this.state.w420 ^ this.state.w338;
		// w291 ^ (w283 & ~w291) is w291 | w283. With w291 = 1010 and w283 = 1100, the masked term
		// is 0100 and the result is 1110.
		this.state.w420 = this.state.w283 & ~this.state.w291;
		this.state.w420 = this.state.w291 ^ this.state.w420;
		this.state.w423 = this.state.w420 & ~this.state.w259;
		this.state.w423 = this.state.w283 ^ this.state.w423;
		this.state.w420 = this.state.w259 | this.state.w420;
		this.state.w335 = this.state.w283 & this.state.w335;
		this.state.w335 = this.state.w291 ^ this.state.w335;
		this.state.w420 = this.state.w335 ^ this.state.w420;
		this.state.w401 = this.state.w259 | this.state.w335;
		this.state.w401 = this.state.w362 ^ this.state.w401;
		this.state.w379 = this.state.w283 & ~this.state.w291;
		this.state.w379 = this.state.w259 | this.state.w379;
		this.state.w379 = this.state.w385 ^ this.state.w379;
		this.state.w409 = this.state.w283 & this.state.w409;
		this.state.w409 = this.state.w275 ^ this.state.w409;
		this.state.w409 = this.state.w259 & this.state.w409;
		this.state.w409 = this.state.w362 ^ this.state.w409;
		this.state.w346 = this.state.w422 ^ this.state.w346;
		this.state.w346 = this.state.w316 | this.state.w346;
		this.state.w346 = this.state.w367 ^ this.state.w346;
		this.state.w346 = this.state.w346 & this.state.w286;
		this.state.w346 = this.state.w334 ^ this.state.w346;
		// Fold of w303, built from w422, w316, w367, w286 and w334 terms. The block after it
		// combines w303 with w265, w287 and w295.
		this.state.w303 = this.state.w346 ^ this.state.w303;
		this.state.w346 = ~this.state.w265 & this.state.w303;
		this.state.w334 = this.state.w265 & ~this.state.w303;
		this.state.w367 = this.state.w334 & ~this.state.w287;
		this.state.w367 = this.state.w334 ^ this.state.w367;
		this.state.w367 = this.state.w367 & ~this.state.w295;
		this.state.w334 = this.state.w334 & ~this.state.w287;
		this.state.w334 = this.state.w346 ^ this.state.w334;
		this.state.w422 = this.state.w334 & ~this.state.w295;
		this.state.w334 = this.state.w334 & ~this.state.w295;
		this.state.w362 = this.state.w303 ^ this.state.w265;
		this.state.w385 = this.state.w362 & ~this.state.w287;
		// w265 & ~(w303 & w265) is w265 & ~w303. With w265 = 1100 and w303 = 1010, the AND is 1000
		// and the result is 0100.
		this.state.w421 = this.state.w303 & this.state.w265;
		this.state.w374 = this.state.w265 & ~this.state.w421;
		this.state.w330 = this.state.w374 ^ this.state.w330;
		this.state.w384 = this.state.w287 | this.state.w374;
		this.state.w384 = this.state.w346 ^ this.state.w384;
		this.state.w384 = this.state.w384 ^ this.state.w295;
		this.state.w370 = this.state.w374 ^ this.state.w370;
		this.state.w393 = this.state.w370 & ~this.state.w295;
		this.state.w334 = this.state.w370 ^ this.state.w334;
		this.state.w272 = this.state.w421 ^ this.state.w272;
		this.state.w419 = this.state.w272 ^ this.state.w419;
		this.state.w351 = this.state.w421 & ~this.state.w287;
		this.state.w351 = this.state.w351 & ~this.state.w295;
		this.state.w351 = this.state.w374 ^ this.state.w351;
		this.state.w374 = this.state.w287 | this.state.w421;
		this.state.w326 = this.state.w265 | this.state.w303;
		this.state.w373 = this.state.w326 & ~this.state.w287;
		// (w287 | w326) ^ w326 is w287 & ~w326. XORing w295 onto it then gives the term later
		// folded through w331 into w282.
		this.state.w382 = this.state.w287 | this.state.w326;
		this.state.w382 = this.state.w326 ^ this.state.w382;
		this.state.w382 = this.state.w382 ^ this.state.w295;
		this.state.w318 = this.state.w287 | this.state.w326;
		this.state.w318 = this.state.w346 ^ this.state.w318;
		this.state.w331 = this.state.w318 ^ this.state.w331;
		this.state.w318 = this.state.w326 & ~this.state.w287;
		this.state.w318 = this.state.w421 ^ this.state.w318;
		this.state.w318 = this.state.w318 & ~this.state.w295;
		this.state.w346 = this.state.w326 & ~this.state.w265;
		this.state.w422 = this.state.w346 ^ this.state.w422;
		this.state.w385 = this.state.w346 ^ this.state.w385;
		this.state.w387 = this.state.w385 ^ this.state.w387;
		this.state.w385 = this.state.w295 & ~this.state.w385;
		this.state.w385 = this.state.w370 ^ this.state.w385;
		this.state.w370 = this.state.w287 | this.state.w346;
		this.state.w370 = this.state.w421 ^ this.state.w370;
		this.state.w393 = this.state.w370 ^ this.state.w393;
		this.state.w373 = this.state.w346 ^ this.state.w373;
		this.state.w373 = this.state.w295 | this.state.w373;
		this.state.w373 = this.state.w272 ^ this.state.w373;
		this.state.w326 = this.state.w287 | this.state.w326;
		this.state.w326 = this.state.w362 ^ this.state.w326;
		this.state.w318 = this.state.w326 ^ this.state.w318;
		// Last use of the w307 mask. It is narrowed by the incoming w337, XORed with the incoming
		// w328, ORed into w345 and folded into w260 together with w390 from the w307 block. w337
		// and w328 are rewritten only after this, so they must be read here first.
		this.state.w307 = this.state.w337 & this.state.w307;
		this.state.w307 = this.state.w328 ^ this.state.w307;
		this.state.w345 = this.state.w307 | this.state.w345;
		this.state.w345 = this.state.w390 ^ this.state.w345;
		this.state.w260 = this.state.w345 ^ this.state.w260;
		this.state.w345 = this.state.w276 & this.state.w260;
		this.state.w390 = ~this.state.w345 & this.state.w276;
		this.state.w390 = this.state.w284 | this.state.w390;
		this.state.w390 = this.state.w292 & this.state.w390;
		this.state.w332 = this.state.w345 ^ this.state.w332;
		this.state.w332 = this.state.w292 & ~this.state.w332;
		this.state.w392 = this.state.w332 ^ this.state.w392;
		this.state.w392 = this.state.w322 | this.state.w392;
		// w345 ^ (~w284 & w345) is w345 & w284. With w345 = 1100 and w284 = 1010, it gives 1000.
		this.state.w332 = ~this.state.w284 & this.state.w345;
		this.state.w332 = this.state.w345 ^ this.state.w332;
		this.state.w345 = this.state.w292 & this.state.w332;
		this.state.w332 = this.state.w292 & ~this.state.w332;
		// w307 is free now and is reused as scratch, first holding w260 ^ w276.
		this.state.w307 = this.state.w260 ^ this.state.w276;
		this.state.w328 = this.state.w284 | this.state.w307;
		// (w284 | w307) ^ w307 is w284 & ~w307. The plain OR kept in w328 is read only later, in
		// the w339 step.
		this.state.w337 = this.state.w284 | this.state.w307;
		this.state.w337 = this.state.w307 ^ this.state.w337;
		this.state.w337 = this.state.w292 & ~this.state.w337;
		this.state.w326 = ~this.state.w284 & this.state.w307;
		this.state.w326 = this.state.w307 ^ this.state.w326;
		this.state.w345 = this.state.w326 ^ this.state.w345;
		this.state.w390 = this.state.w326 ^ this.state.w390;
		this.state.w344 = this.state.w307 ^ this.state.w344;
		this.state.w337 = this.state.w344 ^ this.state.w337;
		this.state.w337 = this.state.w268 | this.state.w337;
		this.state.w337 = this.state.w390 ^ this.state.w337;
		this.state.w337 = this.state.w322 | this.state.w337;
		this.state.w390 = this.state.w292 & this.state.w344;
		this.state.w344 = ~this.state.w292 & this.state.w344;
		this.state.w307 = this.state.w284 | this.state.w307;
		this.state.w307 = this.state.w260 ^ this.state.w307;
		this.state.w326 = this.state.w260 & ~this.state.w276;
		this.state.w326 = this.state.w326 ^ this.state.w284;
		this.state.w344 = this.state.w326 ^ this.state.w344;
		this.state.w362 = this.state.w284 | this.state.w260;
		this.state.w362 = this.state.w292 & ~this.state.w362;
		this.state.w362 = this.state.w307 ^ this.state.w362;
		this.state.w362 = ~this.state.w268 & this.state.w362;
		this.state.w307 = this.state.w260 | this.state.w276;
		this.state.w272 = this.state.w292 & this.state.w307;
		this.state.w272 = this.state.w326 ^ this.state.w272;
		this.state.w362 = this.state.w272 ^ this.state.w362;
		this.state.w307 = ~this.state.w276 & this.state.w307;
		this.state.w390 = this.state.w307 ^ this.state.w390;
		this.state.w390 = this.state.w268 | this.state.w390;
		this.state.w390 = this.state.w345 ^ this.state.w390;
		this.state.w390 = this.state.w322 & this.state.w390;
		this.state.w324 = this.state.w260 | this.state.w324;
		this.state.w324 = this.state.w356 ^ this.state.w324;
		// Fold of w319 from the incoming w324 and w356. The block after it combines w319 with
		// w281, w297 and w311 and leads to the folds of w262, w282 and w264.
		this.state.w319 = this.state.w324 ^ this.state.w319;
		this.state.w324 = this.state.w297 | this.state.w319;
		this.state.w387 = this.state.w319 & ~this.state.w387;
		this.state.w387 = this.state.w334 ^ this.state.w387;
		this.state.w330 = this.state.w319 & this.state.w330;
		this.state.w330 = this.state.w367 ^ this.state.w330;
		this.state.w330 = this.state.w330 | this.state.w311;
		this.state.w367 = this.state.w319 & ~this.state.w281;
		this.state.w334 = this.state.w281 | this.state.w367;
		this.state.w353 = this.state.w319 & ~this.state.w353;
		this.state.w353 = this.state.w393 ^ this.state.w353;
		this.state.w374 = this.state.w319 & ~this.state.w374;
		this.state.w374 = this.state.w422 ^ this.state.w374;
		this.state.w374 = this.state.w311 | this.state.w374;
		this.state.w422 = this.state.w281 | this.state.w319;
		this.state.w351 = this.state.w319 & this.state.w351;
		this.state.w351 = this.state.w384 ^ this.state.w351;
		this.state.w330 = this.state.w351 ^ this.state.w330;
		// w262 is folded here. Earlier steps used its incoming value as a mask, and only the w272
		// and w386 steps after the second w316 fold read the new one.
		this.state.w262 = this.state.w330 ^ this.state.w262;
		this.state.w318 = this.state.w319 & ~this.state.w318;
		this.state.w318 = this.state.w385 ^ this.state.w318;
		this.state.w374 = this.state.w318 ^ this.state.w374;
		this.state.w374 = this.state.w374 ^ this.state.w276;
		this.state.w318 = this.state.w319 & this.state.w281;
		this.state.w385 = ~this.state.w319 & this.state.w281;
		this.state.w330 = this.state.w297 & ~this.state.w385;
		this.state.w351 = this.state.w281 & ~this.state.w385;
		this.state.w331 = this.state.w319 & this.state.w331;
		this.state.w331 = this.state.w382 ^ this.state.w331;
		this.state.w331 = this.state.w311 | this.state.w331;
		this.state.w331 = this.state.w353 ^ this.state.w331;
		this.state.w282 = this.state.w331 ^ this.state.w282;
		this.state.w419 = this.state.w319 & this.state.w419;
		this.state.w419 = this.state.w373 ^ this.state.w419;
		this.state.w419 = this.state.w419 & ~this.state.w311;
		this.state.w419 = this.state.w387 ^ this.state.w419;
		// w264 is folded only after every step that needed its incoming value in the w280 and w296
		// block. The block after the w286 fold reads the new one.
		this.state.w264 = this.state.w419 ^ this.state.w264;
		this.state.w419 = this.state.w319 ^ this.state.w281;
		// w386, w339, w396 and w411 are read in their incoming form before being reused, first for
		// the folds of w269 and w267.
		this.state.w386 = this.state.w260 | this.state.w386;
		this.state.w386 = this.state.w339 ^ this.state.w386;
		this.state.w269 = this.state.w386 ^ this.state.w269;
		this.state.w386 = ~this.state.w284 & this.state.w260;
		this.state.w386 = this.state.w276 ^ this.state.w386;
		this.state.w332 = this.state.w386 ^ this.state.w332;
		this.state.w386 = this.state.w284 | this.state.w260;
		this.state.w386 = this.state.w260 ^ this.state.w386;
		this.state.w339 = ~this.state.w386 & this.state.w292;
		this.state.w339 = this.state.w328 ^ this.state.w339;
		this.state.w339 = this.state.w268 | this.state.w339;
		this.state.w396 = this.state.w260 | this.state.w396;
		this.state.w396 = this.state.w411 ^ this.state.w396;
		this.state.w267 = this.state.w396 ^ this.state.w267;
		this.state.w410 = this.state.w267 & this.state.w410;
		this.state.w410 = this.state.w375 ^ this.state.w410;
		this.state.w410 = this.state.w321 & this.state.w410;
		this.state.w416 = this.state.w267 & this.state.w416;
		this.state.w416 = this.state.w338 ^ this.state.w416;
		this.state.w416 = this.state.w416 | this.state.w321;
		this.state.w335 = this.state.w267 & this.state.w335;
		this.state.w335 = this.state.w398 ^ this.state.w335;
		this.state.w335 = this.state.w321 | this.state.w335;
		this.state.w379 = this.state.w267 & this.state.w379;
		this.state.w379 = this.state.w350 ^ this.state.w379;
		this.state.w379 = this.state.w379 & ~this.state.w321;
		this.state.w420 = this.state.w267 & this.state.w420;
		this.state.w420 = this.state.w372 ^ this.state.w420;
		this.state.w335 = this.state.w420 ^ this.state.w335;
		this.state.w300 = this.state.w335 ^ this.state.w300;
		this.state.w423 = this.state.w267 & ~this.state.w423;
		this.state.w423 = this.state.w401 ^ this.state.w423;
		this.state.w416 = this.state.w423 ^ this.state.w416;
		this.state.w286 = this.state.w416 ^ this.state.w286;
		// w264 ^ (w264 & ~w286) is w264 & w286. w401, w335 and w420 take the OR, the XOR and w264
		// & ~w286. None of these four words is written again: with w264 = 1100 and w286 = 1010
		// they end as 1000, 1110, 0110 and 0100.
		this.state.w416 = this.state.w264 & ~this.state.w286;
		this.state.w416 = this.state.w264 ^ this.state.w416;
		this.state.w401 = this.state.w286 | this.state.w264;
		this.state.w335 = this.state.w264 ^ this.state.w286;
		this.state.w420 = this.state.w264 & ~this.state.w286;
		this.state.w410 = this.state.w423 ^ this.state.w410;
		this.state.w290 = this.state.w410 ^ this.state.w290;
		this.state.w369 = this.state.w267 & this.state.w369;
		this.state.w369 = this.state.w409 ^ this.state.w369;
		this.state.w379 = this.state.w369 ^ this.state.w379;
		this.state.w343 = this.state.w379 ^ this.state.w343;
		this.state.w379 = this.state.w264 | this.state.w343;
		this.state.w369 = ~this.state.w343 & this.state.w264;
		this.state.w323 = ~this.state.w260 & this.state.w323;
		this.state.w323 = this.state.w404 ^ this.state.w323;
		// The incoming w323 and w404 are read here, masked by ~w260. Both are then reused for
		// terms of the new w317 with w293, w301 and w309.
		this.state.w317 = this.state.w323 ^ this.state.w317;
		this.state.w323 = this.state.w301 & this.state.w317;
		this.state.w404 = this.state.w293 ^ this.state.w317;
		this.state.w409 = this.state.w301 & this.state.w404;
		this.state.w410 = this.state.w293 & ~this.state.w317;
		this.state.w423 = this.state.w317 | this.state.w410;
		this.state.w372 = this.state.w293 | this.state.w317;
		this.state.w350 = ~this.state.w293 & this.state.w317;
		this.state.w398 = this.state.w317 & ~this.state.w350;
		this.state.w338 = ~this.state.w350 & this.state.w309;
		this.state.w375 = ~this.state.w284 & this.state.w260;
		this.state.w396 = this.state.w375 & ~this.state.w292;
		this.state.w396 = this.state.w268 | this.state.w396;
		this.state.w396 = this.state.w344 ^ this.state.w396;
		this.state.w392 = this.state.w396 ^ this.state.w392;
		this.state.w299 = this.state.w392 ^ this.state.w299;
		// w399 and w395 still hold values from the block after the w283 fold. So w274 receives
		// (w299 & ~w399) ^ w395 on top of its first fold.
		this.state.w399 = this.state.w299 & ~this.state.w399;
		this.state.w399 = this.state.w395 ^ this.state.w399;
		this.state.w274 = this.state.w399 ^ this.state.w274;
		this.state.w399 = this.state.w274 & ~this.state.w282;
		this.state.w395 = this.state.w290 | this.state.w274;
		this.state.w392 = this.state.w274 & this.state.w282;
		this.state.w348 = ~this.state.w348 & this.state.w299;
		this.state.w348 = this.state.w417 ^ this.state.w348;
		this.state.w348 = this.state.w348 ^ this.state.w260;
		this.state.w417 = this.state.w348 & this.state.w374;
		this.state.w354 = ~this.state.w354 & this.state.w299;
		this.state.w354 = this.state.w366 ^ this.state.w354;
		// Second fold of w296. The w280 block further down reads this new value, while every step
		// before it used the first fold.
		this.state.w296 = this.state.w354 ^ this.state.w296;
		this.state.w354 = this.state.w296 & ~this.state.w264;
		this.state.w366 = this.state.w264 | this.state.w296;
		this.state.w352 = this.state.w299 & this.state.w352;
		this.state.w352 = this.state.w418 ^ this.state.w352;
		this.state.w278 = this.state.w352 ^ this.state.w278;
		this.state.w352 = this.state.w278 & ~this.state.w286;
		this.state.w418 = this.state.w286 | this.state.w278;
		this.state.w375 = this.state.w292 & this.state.w375;
		this.state.w375 = this.state.w386 ^ this.state.w375;
		this.state.w375 = this.state.w268 | this.state.w375;
		this.state.w375 = this.state.w332 ^ this.state.w375;
		this.state.w390 = this.state.w375 ^ this.state.w390;
		// w285 is folded here, having been read in its incoming form only near the top. The block
		// after it combines the new w285 with w317, w293, w301, w309, w394 and w261.
		this.state.w285 = this.state.w390 ^ this.state.w285;
		this.state.w390 = this.state.w285 & ~this.state.w372;
		this.state.w390 = this.state.w301 & this.state.w390;
		this.state.w332 = this.state.w285 & ~this.state.w317;
		this.state.w332 = this.state.w301 | this.state.w332;
		this.state.w372 = this.state.w372 ^ this.state.w285;
		this.state.w390 = this.state.w372 ^ this.state.w390;
		this.state.w386 = this.state.w285 & this.state.w293;
		this.state.w386 = this.state.w317 ^ this.state.w386;
		this.state.w386 = this.state.w301 & this.state.w386;
		this.state.w396 = this.state.w285 & ~this.state.w350;
		this.state.w396 = this.state.w410 ^ this.state.w396;
		this.state.w344 = this.state.w301 & this.state.w396;
		this.state.w344 = this.state.w398 ^ this.state.w344;
		this.state.w411 = this.state.w285 & this.state.w423;
		this.state.w411 = this.state.w293 ^ this.state.w411;
		this.state.w323 = this.state.w411 ^ this.state.w323;
		this.state.w323 = this.state.w309 & this.state.w323;
		// w328 becomes w261 | w394 | w285. w411 takes the same OR with w285 then XORed back out,
		// which leaves (w261 | w394) & ~w285.
		this.state.w411 = this.state.w394 | this.state.w285;
		this.state.w328 = this.state.w261 | this.state.w411;
		this.state.w411 = this.state.w261 | this.state.w411;
		this.state.w411 = this.state.w285 ^ this.state.w411;
		this.state.w387 = this.state.w285 & ~this.state.w293;
		this.state.w387 = this.state.w404 ^ this.state.w387;
		this.state.w373 = this.state.w301 & this.state.w387;
		this.state.w387 = this.state.w387 & ~this.state.w301;
		this.state.w331 = this.state.w285 & ~this.state.w398;
		this.state.w331 = this.state.w317 ^ this.state.w331;
		this.state.w353 = this.state.w285 & this.state.w394;
		this.state.w382 = this.state.w353 & ~this.state.w293;
		this.state.w382 = this.state.w377 ^ this.state.w382;
		this.state.w382 = this.state.w382 & ~this.state.w364;
		this.state.w384 = this.state.w353 & ~this.state.w261;
		this.state.w393 = this.state.w353 ^ this.state.w261;
		this.state.w393 = this.state.w393 | this.state.w293;
		this.state.w393 = this.state.w353 ^ this.state.w393;
		this.state.w393 = this.state.w364 | this.state.w393;
		this.state.w356 = this.state.w285 & ~this.state.w350;
		this.state.w356 = this.state.w350 ^ this.state.w356;
		this.state.w356 = this.state.w356 & ~this.state.w301;
		this.state.w356 = this.state.w396 ^ this.state.w356;
		this.state.w338 = this.state.w356 ^ this.state.w338;
		this.state.w356 = this.state.w394 ^ this.state.w285;
		this.state.w328 = this.state.w356 ^ this.state.w328;
		this.state.w396 = this.state.w293 & this.state.w328;
		this.state.w396 = this.state.w364 | this.state.w396;
		this.state.w328 = ~this.state.w328 & this.state.w293;
		this.state.w345 = this.state.w261 | this.state.w356;
		this.state.w307 = this.state.w345 | this.state.w293;
		this.state.w307 = this.state.w411 ^ this.state.w307;
		this.state.w393 = this.state.w307 ^ this.state.w393;
		this.state.w393 = this.state.w269 & this.state.w393;
		this.state.w345 = ~this.state.w293 & this.state.w345;
		this.state.w307 = this.state.w285 & ~this.state.w394;
		this.state.w355 = this.state.w307 ^ this.state.w355;
		this.state.w355 = ~this.state.w364 & this.state.w355;
		this.state.w411 = this.state.w307 ^ this.state.w261;
		this.state.w307 = ~this.state.w307 & this.state.w285;
		this.state.w307 = this.state.w261 | this.state.w307;
		this.state.w307 = this.state.w353 ^ this.state.w307;
		this.state.w307 = this.state.w293 & ~this.state.w307;
		this.state.w307 = this.state.w356 ^ this.state.w307;
		this.state.w272 = this.state.w285 & this.state.w350;
		this.state.w272 = this.state.w350 ^ this.state.w272;
		this.state.w272 = this.state.w301 & ~this.state.w272;
		this.state.w272 = this.state.w372 ^ this.state.w272;
		this.state.w323 = this.state.w272 ^ this.state.w323;
		this.state.w272 = this.state.w285 & ~this.state.w293;
		this.state.w272 = this.state.w317 ^ this.state.w272;
		this.state.w387 = this.state.w272 ^ this.state.w387;
		this.state.w387 = this.state.w309 & ~this.state.w387;
		this.state.w372 = this.state.w301 & ~this.state.w272;
		this.state.w372 = this.state.w331 ^ this.state.w372;
		this.state.w372 = this.state.w309 & this.state.w372;
		this.state.w331 = this.state.w285 & ~this.state.w404;
		this.state.w331 = this.state.w404 ^ this.state.w331;
		this.state.w409 = this.state.w331 ^ this.state.w409;
		this.state.w409 = this.state.w309 & ~this.state.w409;
		this.state.w409 = this.state.w344 ^ this.state.w409;
		this.state.w409 = this.state.w263 | this.state.w409;
		this.state.w331 = this.state.w301 & ~this.state.w331;
		this.state.w344 = this.state.w285 & ~this.state.w410;
		this.state.w344 = this.state.w404 ^ this.state.w344;
		this.state.w344 = this.state.w301 | this.state.w344;
		this.state.w344 = this.state.w272 ^ this.state.w344;
		this.state.w372 = this.state.w344 ^ this.state.w372;
		this.state.w409 = this.state.w372 ^ this.state.w409;
		// Second fold of w266. w395, last set to w290 | w274 after the w274 fold, is masked by the
		// new w266 and not written again.
		this.state.w266 = this.state.w409 ^ this.state.w266;
		this.state.w395 = this.state.w266 & this.state.w395;
		this.state.w409 = this.state.w285 & ~this.state.w293;
		this.state.w409 = this.state.w398 ^ this.state.w409;
		this.state.w398 = this.state.w301 & ~this.state.w409;
		this.state.w398 = this.state.w409 ^ this.state.w398;
		this.state.w409 = this.state.w285 & this.state.w317;
		this.state.w409 = this.state.w404 ^ this.state.w409;
		this.state.w404 = this.state.w301 & this.state.w409;
		this.state.w404 = this.state.w293 ^ this.state.w404;
		this.state.w404 = this.state.w309 & this.state.w404;
		this.state.w404 = this.state.w386 ^ this.state.w404;
		this.state.w404 = this.state.w263 | this.state.w404;
		this.state.w332 = this.state.w409 ^ this.state.w332;
		this.state.w387 = this.state.w332 ^ this.state.w387;
		this.state.w404 = this.state.w387 ^ this.state.w404;
		// w280 is folded here. The steps after it combine it with the second w296 value, w264 and
		// w343 into words not written again in this pass.
		this.state.w280 = this.state.w404 ^ this.state.w280;
		this.state.w404 = this.state.w296 & ~this.state.w280;
		this.state.w387 = ~this.state.w404 & this.state.w296;
		this.state.w366 = this.state.w404 ^ this.state.w366;
		this.state.w366 = ~this.state.w343 & this.state.w366;
		this.state.w366 = this.state.w280 ^ this.state.w366;
		this.state.w332 = this.state.w264 | this.state.w404;
		this.state.w332 = this.state.w296 ^ this.state.w332;
		this.state.w332 = this.state.w343 | this.state.w332;
		this.state.w409 = this.state.w264 | this.state.w404;
		this.state.w386 = ~this.state.w264 & this.state.w404;
		this.state.w372 = this.state.w280 & ~this.state.w296;
		this.state.w344 = this.state.w264 | this.state.w372;
		this.state.w272 = this.state.w264 | this.state.w372;
		this.state.w272 = this.state.w387 ^ this.state.w272;
		this.state.w387 = this.state.w296 | this.state.w372;
		this.state.w344 = this.state.w387 ^ this.state.w344;
		this.state.w344 = this.state.w343 | this.state.w344;
		this.state.w387 = ~this.state.w264 & this.state.w387;
		this.state.w387 = this.state.w280 ^ this.state.w387;
		this.state.w344 = this.state.w387 ^ this.state.w344;
		this.state.w372 = ~this.state.w264 & this.state.w372;
		this.state.w372 = this.state.w404 ^ this.state.w372;
		this.state.w369 = this.state.w372 ^ this.state.w369;
		this.state.w372 = this.state.w296 | this.state.w280;
		this.state.w354 = this.state.w372 ^ this.state.w354;
		this.state.w372 = ~this.state.w354 & this.state.w343;
		this.state.w372 = this.state.w280 ^ this.state.w372;
		this.state.w332 = this.state.w354 ^ this.state.w332;
		this.state.w354 = this.state.w280 ^ this.state.w264;
		this.state.w404 = this.state.w343 | this.state.w354;
		this.state.w404 = this.state.w386 ^ this.state.w404;
		this.state.w354 = this.state.w343 | this.state.w354;
		this.state.w354 = this.state.w272 ^ this.state.w354;
		this.state.w272 = this.state.w280 ^ this.state.w296;
		this.state.w409 = this.state.w272 ^ this.state.w409;
		this.state.w379 = this.state.w409 ^ this.state.w379;
		this.state.w409 = this.state.w285 & this.state.w423;
		this.state.w331 = this.state.w409 ^ this.state.w331;
		this.state.w331 = this.state.w309 & this.state.w331;
		this.state.w331 = this.state.w390 ^ this.state.w331;
		this.state.w331 = ~this.state.w263 & this.state.w331;
		this.state.w331 = this.state.w338 ^ this.state.w331;
		// This is the second fold of w316. The next steps give w331 and w338 the same w316 &
		// ~w300, and give w390, w409 and w387 the same w300 & w316. None of them is written again,
		// so these stay equal when transform returns.
		this.state.w316 = this.state.w331 ^ this.state.w316;
		this.state.w331 = ~this.state.w300 & this.state.w316;
		this.state.w338 = ~this.state.w300 & this.state.w316;
		this.state.w390 = this.state.w300 & this.state.w316;
		this.state.w409 = this.state.w300 & this.state.w316;
		this.state.w272 = this.state.w262 & this.state.w316;
		this.state.w386 = this.state.w300 ^ this.state.w316;
		this.state.w386 = this.state.w262 & this.state.w386;
		this.state.w387 = this.state.w300 & this.state.w316;
		this.state.w423 = this.state.w285 & this.state.w423;
		this.state.w423 = this.state.w410 ^ this.state.w423;
		this.state.w373 = this.state.w423 ^ this.state.w373;
		this.state.w373 = this.state.w309 & ~this.state.w373;
		this.state.w373 = this.state.w398 ^ this.state.w373;
		this.state.w373 = ~this.state.w263 & this.state.w373;
		this.state.w373 = this.state.w323 ^ this.state.w373;
		this.state.w306 = this.state.w373 ^ this.state.w306;
		// ~w285 & w394 then OR w285 gives w394 | w285. With w285 = 1100 and w394 = 1010, w373 is
		// 0010 and the OR is 1110.
		this.state.w373 = ~this.state.w285 & this.state.w394;
		this.state.w323 = this.state.w373 | this.state.w285;
		this.state.w398 = ~this.state.w261 & this.state.w323;
		this.state.w398 = this.state.w394 ^ this.state.w398;
		this.state.w345 = this.state.w398 ^ this.state.w345;
		this.state.w396 = this.state.w345 ^ this.state.w396;
		this.state.w393 = this.state.w396 ^ this.state.w393;
		this.state.w393 = this.state.w393 ^ this.state.w284;
		// w396 and w423 both get w374 | w393, and w345 and w410 both get ~w374 & w393. None of the
		// four is written again, so each pair is equal when transform returns.
		this.state.w396 = this.state.w374 | this.state.w393;
		this.state.w345 = ~this.state.w374 & this.state.w393;
		this.state.w423 = this.state.w374 | this.state.w393;
		this.state.w410 = ~this.state.w374 & this.state.w393;
		this.state.w328 = this.state.w398 ^ this.state.w328;
		this.state.w323 = ~this.state.w261 & this.state.w323;
		this.state.w323 = this.state.w323 & ~this.state.w293;
		this.state.w323 = this.state.w384 ^ this.state.w323;
		this.state.w323 = this.state.w269 & ~this.state.w323;
		// w400 still holds w394 & ~w261 from the step after the w261 fold. It is XORed with w373,
		// passed through w293, w261 and w364, and later takes the w384 term.
		this.state.w400 = this.state.w373 ^ this.state.w400;
		this.state.w400 = this.state.w400 | this.state.w293;
		this.state.w400 = this.state.w261 ^ this.state.w400;
		this.state.w400 = this.state.w364 | this.state.w400;
		this.state.w384 = this.state.w261 | this.state.w373;
		this.state.w384 = this.state.w394 ^ this.state.w384;
		this.state.w350 = this.state.w293 & this.state.w384;
		this.state.w350 = this.state.w411 ^ this.state.w350;
		this.state.w350 = ~this.state.w364 & this.state.w350;
		this.state.w350 = this.state.w307 ^ this.state.w350;
		this.state.w384 = ~this.state.w293 & this.state.w384;
		this.state.w384 = this.state.w356 ^ this.state.w384;
		this.state.w400 = this.state.w384 ^ this.state.w400;
		this.state.w384 = ~this.state.w261 & this.state.w373;
		this.state.w384 = this.state.w373 ^ this.state.w384;
		this.state.w384 = this.state.w293 & this.state.w384;
		this.state.w384 = this.state.w377 ^ this.state.w384;
		this.state.w382 = this.state.w384 ^ this.state.w382;
		this.state.w382 = this.state.w269 & ~this.state.w382;
		this.state.w382 = this.state.w350 ^ this.state.w382;
		// w298 is folded here. The steps after it leave w382 equal to w384 (w298 & ~w290) and w377
		// equal to w307 (w298 & w290) when transform returns.
		this.state.w298 = this.state.w382 ^ this.state.w298;
		this.state.w382 = this.state.w298 & ~this.state.w290;
		this.state.w350 = this.state.w290 ^ this.state.w298;
		this.state.w384 = this.state.w298 & ~this.state.w290;
		this.state.w377 = this.state.w298 & this.state.w290;
		this.state.w307 = this.state.w298 & this.state.w290;
		// This final step sets w326 to (w261 | (w394 & ~w285)) ^ (w394 ^ w285), using the w373 and
		// w356 values built after the w285 fold.
		this.state.w326 = this.state.w261 | this.state.w373;
		this.state.w326 = this.state.w356 ^ this.state.w326;
	}
}
