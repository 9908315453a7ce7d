package e2;

import com.bumptech.glide.request.transition.Transition;

/** Glide's transition, as the targets of this app receive it. */
public interface d extends Transition<Object> {
}
