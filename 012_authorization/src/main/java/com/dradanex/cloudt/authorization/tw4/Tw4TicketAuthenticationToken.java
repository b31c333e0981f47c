/*
 * Builds the unauthenticated token for the tw4_ticket login type from request parameters. convert
 * reads the ticket and the optional terminal and returns a fresh token.
 * Tw4TicketAuthenticationProvider then authenticates that token by reading the ticket back as
 * credentials.
 */
package com.dradanex.cloudt.authorization.tw4;

import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.context.util.HttpServletUtil;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.springframework.lang.NonNull;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;

public class Tw4TicketAuthenticationToken extends AbstractCustomAuthenticationToken<Tw4TicketAuthenticationToken> {

    private static final String PARAM_TICKET = "ticket";

    /**
     * No-argument form used by convert, which fills the fields through setters afterwards.
     */
    public Tw4TicketAuthenticationToken() {
        super(null, null);
    }

    public Tw4TicketAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public Tw4TicketAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @NonNull
    public LoginType loginType() {
        return new LoginType("tw4_ticket");
    }

    @Override
    public Tw4TicketAuthenticationToken convert(HttpServletRequest request) {
        MultiValueMap<String, String> parameters = HttpServletUtil.getParameters(request);
        String terminalParam = parameters.getFirst("terminal");

        // Terminal stays null when the parameter is absent or blank; only non-blank text is handed
        // to Terminal.parse.
        Terminal terminal = null;
        if (StringUtils.hasText(terminalParam)) {
            terminal = Terminal.parse(terminalParam);
        }

        Tw4TicketAuthenticationToken authenticationToken = new Tw4TicketAuthenticationToken();
        authenticationToken.setTerminal(terminal);
        // The ticket goes in as both principal and credentials, since no user is known until the
        // centre resolves it; a missing parameter gives null for both.
        authenticationToken.setPrincipal(parameters.getFirst(PARAM_TICKET));
        authenticationToken.setCredentials(parameters.getFirst(PARAM_TICKET));
        authenticationToken.setAuthenticated(false);

        return authenticationToken;
    }
}
