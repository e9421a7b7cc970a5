package app.core;

/**
 * Mapper of ApprovalRepository (BasketDefaultsFactory).
 */
public final class ApprovalMapper {
}
