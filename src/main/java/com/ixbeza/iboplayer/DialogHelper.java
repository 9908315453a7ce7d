package com.ixbeza.iboplayer;

/**
 * The owner of the confirm and cancel dialog buttons (DialogConfirmClickListener,
 * DialogCancelClickListener), whose clicks are handled in hidden bodies. Nothing visible reads
 * any of its members.
 */
public class DialogHelper {
}
