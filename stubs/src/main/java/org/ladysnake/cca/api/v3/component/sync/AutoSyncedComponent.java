// Stand-in for Cardinal Components API's AutoSyncedComponent.
package org.ladysnake.cca.api.v3.component.sync;

import org.ladysnake.cca.api.v3.component.Component;

/** A component that ComponentKey.sync copies from the server's entity to the client's. */
public interface AutoSyncedComponent extends Component {
}
