/* Stand-in for TakePhoto's InvokeListener (library not served): asked before a pick whether its permissions are there. */
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
