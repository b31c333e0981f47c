/*
 * Stores and reads which terminals each user may use, one row per user and terminal code, through
 * the QueryDSL entity the base repository is built with. Deletes work by row ids, by user, or by a
 * given set of one user's codes. Reads return either raw codes or Terminal values with unparsable
 * codes dropped, for one user or grouped over many.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysUserTerminalDO;
import com.dradanex.cloudt.system.model.entity.SysUserTerminalDO;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

/**
 * The terminals a user may sign in from, one row per user and terminal.
 */
@Repository
public class SysUserTerminalRepoProc extends BaseRepoProc<SysUserTerminalDO> {
    private static final QSysUserTerminalDO QDO = QSysUserTerminalDO.sysUserTerminalDO;

    public SysUserTerminalRepoProc() {
        super(QDO);
    }

    public void deleteById(Collection<Long> ids) {
        // A null or empty id collection returns without calling the base delete.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        super.delete(ids);
    }

    public void deleteByUserId(Long userId) {
        super.deleteByValue(QDO.userId, userId);
    }

    public void delete(Long userId, Collection<String> terminals) {
        if (terminals == null || terminals.isEmpty()) {
            return;
        }
        // Removes only the listed codes of this one user, and the user's other terminals stay.
        jpaQueryFactory.delete(QDO).where(QDO.userId.eq(userId).and(QDO.terminalCode.in(terminals))).execute();
    }

    public List<SysUserTerminalDO> queryByUserId(Long userId) {
        return super.getListByValue(QDO.userId, userId);
    }

    public List<String> getTerminalStrByUserId(Long userId) {
        return jpaQueryFactory.select(QDO.terminalCode).from(QDO).where(QDO.userId.eq(userId)).fetch();
    }

    public List<Terminal> getTerminalByUserId(Long userId) {
        // Codes for which Terminal.parse gives null are dropped, so the list can be shorter than
        // the stored rows.
        return getTerminalStrByUserId(userId).stream().map(Terminal::parse).filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public Map<Long, List<Terminal>> getTerminalByUserId(Collection<Long> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return Collections.emptyMap();
        }
        // Parses each code twice, once to filter and once to map. Users with no rows, or with only
        // unparsable codes, get no key at all rather than an empty list. For rows (1, A), (1, X),
        // (2, X) where only A parses, the result holds just 1 → [A].
        return jpaQueryFactory.select(QDO.userId, QDO.terminalCode).from(QDO).where(QDO.userId.in(userIds)).fetch()
                .stream()
                .filter(t -> Terminal.parse(t.get(QDO.terminalCode)) != null)
                .collect(Collectors.groupingBy(t -> t.get(QDO.userId),
                        Collectors.mapping(t -> Terminal.parse(t.get(QDO.terminalCode)), Collectors.toList())));
    }
}
