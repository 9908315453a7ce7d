package g1;

/** Glide's entry points under their restored name; they are g1.c_2's. */
public class Glide extends c_2 {
}
