package unnamed;

/**
 * One step of a block circuit. Implementations work on the state they were built over; the arrays
 * are the block and its key material.
 */
interface BlockTransform {
    void transform(byte[] block, byte[] key);
}
