/*
 * A bag of int fields with no methods and no constructor. Every field therefore starts at 0, and
 * any class in the package can read and write it directly. The state lives on one object, so every
 * circuit given the same instance sees the other circuits' writes. Their results depend on the
 * order in which they run on it.
 */
package unnamed;

/**
 * The shared words that the bitsliced circuits (BitsliceRound, StateRound, BitslicedPermutation and
 * BitslicedTransform) read and rewrite in place. Each field is one word of independent bit lanes.
 */
final class CipherState {
    /**
     * The fields are separate named ints, not an array, so none can be reached by an index or a
     * loop. Each must be named in the code that uses it.
     */
    int A, B, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, a, aA, aB, aC, aD;
    int aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
    int ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay;
    int az, b, bA, bB, bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV;
    int bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs;
    int bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci;
    int cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, g, h, i, j, k, l;
    /**
     * The numbered names do not form a complete run; some numbers in each series are not declared,
     * so a name cannot be assumed to exist just because its neighbours do.
     */
    int m, n, o, p, q, r, s, t, v, v0, v1, v2, v3, v4, v6, v7, v8, v9, v10, v11, v12, v13, v14;
    int v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32;
    int v33, v34, v35, v36, v37, v38, v39, v40, v41, v42, v43, v44, v45, v46, v47, v48, v49, v50;
    int v51, v52, v54, v55, v56, v57, v58, v59, v60, v61, v62, v63, v64, v65, v66, v67, v68, v69;
    int v70, v71, v72, v73, v74, v75, v76, v77, v78, v79, v80, v81, v83, v84, v85, v86, v87, v88;
    int v89, v90, v91, v92, v93, v94, v95, v96, v97, v98, v99, v100, v101, v102, v103, v104, v105;
    int v106, v107, v108, v109, v110, v111, v112, v113, v114, v115, v116, v118, v119, v120, v121;
    int v122, v123, v124, v125, v126, v127, v128, v129, v130, v131, v132, v133, v134, v135, v136;
    int v137, v138, v139, v140, v141, v142, v143, v144, v145, v146, v147, v148, v149, v150, v151;
    int v152, v153, v154, v155, v156, v157, v158, v159, v161, v162, v163, v164, v165, v166, v168;
    int v169, v170, v171, v172, v173, v175, v176, v177, v179, v180, v181, v182, v183, v184, v185;
    /**
     * As ints, each field holds 32 bit lanes, and shifts or masks on a field apply to all of them
     * at once.
     */
    int v186, v187, v188, v189, v190, v191, v192, v193, v194, w, w0, w1, w2, w3, w4, w5, w6, w8;
    int w9, w10, w11, w12, w13, w14, w16, w17, w18, w20, w21, w22, w23, w24, w25, w26, w27, w28;
    int w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46;
    int w47, w49, w50, w51, w52, w53, w54, w55, w56, w58, w59, w60, w61, w62, w63, w64, w65, w66;
    int w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84;
    int w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101;
    int w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116;
    int w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131;
    int w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146;
    int w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161;
    int w162, w163, w164, x, x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x13, x14, x15, x16;
    int x17, x18, x19, x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x31, x32, x33, x34, x35;
    int x36, x37, x38, x39, x40, x41, x42, x44, x45, x47, x48, x49, x50, x52, x53, x54, x56, x57;
    int x58, x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75;
    int x76, x77, x78, x79, x80, x81, x82, x84, x85, x86, x87, x88, x89, x91, x92, x93, x94, x95;
    int x96, x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x110, x111, x112;
    int x113, x114, x115, x116, x117, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127;
    int x128, x129, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142;
    int x143, x144, x145, x146, x147, x149, x150, x151, x152, x153, x154, x155, x157, x158, x159;
    int x160, x161, x162, x163, x164, y, z;
}
