// Stand-in for the project maker's media library (not in the tree): the Application implements this
// to name its companion service, which service.MediaService binds while it runs.
package com.quavaren.media.companion;

import android.content.Intent;

public interface MediaCompanionApplication {
    Intent getMediaCompanionIntent();
}
